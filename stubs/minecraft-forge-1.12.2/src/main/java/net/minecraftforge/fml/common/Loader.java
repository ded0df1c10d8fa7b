// Stand-in for Forge 14.23 (Minecraft 1.12.2): the mod loader: finds the mod's classes and loads it as Forge does on the client, written to run and test the mod here.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    public static Object mod;

    public static void load() throws Exception {
        if (mod != null) return;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        Path own = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(cl.getResources(""))) {
            if (!url.getProtocol().equals("file") || Paths.get(url.toURI()).equals(own)) continue;
            Path root = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(f).toString().replace(f.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, cl));
                }
            }
        }
        // Only the first class carrying @Mod is found and loaded, where Forge loads every mod it
        // finds.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        mod = modClass.getDeclaredConstructor().newInstance();
        FMLLog.log("loading mod %s (%s)", modClass.getAnnotation(Mod.class).modid(), modClass.getName());
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) if (f.isAnnotationPresent(SidedProxy.class)) {
                f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide(), true, cl).getDeclaredConstructor().newInstance());
                FMLLog.log("proxy %s.%s = %s", c.getSimpleName(), f.getName(), f.get(null).getClass().getName());
            }
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && Arrays.asList(s.value()).contains(Side.CLIENT)) { MinecraftForge.EVENT_BUS.register(c); FMLLog.log("event subscriber %s", c.getName()); }
        }
        handle(modClass, new FMLPreInitializationEvent());
        // Only the entity and sound registry events are posted here, while Forge posts one for
        // each of its registries.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(Minecraft.func_71410_x().func_147117_R()));
        // No post-init or load-complete event follows init here, unlike Forge.
        handle(modClass, new FMLInitializationEvent());
        RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().renderManager);
        FMLLog.log("mod loaded");
    }
    private static void handle(Class<?> modClass, Object event) throws ReflectiveOperationException {
        for (Method m : modClass.getMethods()) if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
            FMLLog.log("%s.%s(%s)", modClass.getSimpleName(), m.getName(), event.getClass().getSimpleName());
            m.invoke(mod, event);
        }
    }
}
