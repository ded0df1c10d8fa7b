// Stand-in for Forge 47: mod loader: finds, constructs and sets up the mod as Forge does, written to run and test the mod here.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	public static Consumer<String> out;
	public static Object mod;

	static void log(String line) {
		if (out != null)
			out.accept(line);
	}

	public static synchronized void load() {
		if (mod != null)
			return;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			List<Class<?>> classes = new ArrayList<>();
			for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml")))
				for (String name : classNames(toml))
					classes.add(Class.forName(name, false, loader));
			// Only the first @Mod class is constructed; Forge constructs every mod it finds.
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class"));
			IEventBus modBus = new EventBus();
			FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
			log("constructing mod " + modClass.getAnnotation(Mod.class).value() + " (" + modClass.getName() + ")");
			mod = modClass.getConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (s != null) {
					(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
					log("subscriber " + c.getSimpleName() + " on the " + s.bus() + " bus");
				}
			}
			String modid = modClass.getAnnotation(Mod.class).value();
			for (Registry<?> r : ForgeRegistries.ALL) {
				modBus.post(new RegisterEvent(r));
				String own = r.entries.keySet().stream().filter(k -> k.namespace().equals(modid)).map(k -> k.path()).collect(Collectors.joining(", "));
				if (!own.isEmpty())
					log("registered " + r.name + ": " + own);
			}
			FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
			modBus.post(setup);
			setup.work.forEach(Runnable::run);
			modBus.post(new EntityAttributeCreationEvent());
			log("mod " + modid + " loaded");
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}

	static List<String> classNames(URL toml) throws Exception {
		String url = toml.toString(), root = url.substring(0, url.length() - "META-INF/mods.toml".length());
		List<String> files = new ArrayList<>();
		if (url.startsWith("jar:")) {
			try (JarFile jar = new JarFile(new File(new URI(root.substring(4, root.length() - 2))))) {
				jar.stream().forEach(e -> files.add(e.getName()));
			}
		} else {
			Path dir = Path.of(new URI(root));
			try (Stream<Path> walk = Files.walk(dir)) {
				walk.forEach(p -> files.add(dir.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		}
		return files.stream().filter(f -> f.endsWith(".class") && !f.endsWith("module-info.class")).map(f -> f.substring(0, f.length() - 6).replace('/', '.')).toList();
	}
}
