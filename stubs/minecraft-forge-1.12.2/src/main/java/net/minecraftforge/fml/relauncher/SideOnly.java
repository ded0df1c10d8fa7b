// Stand-in for Forge 14.23 (Minecraft 1.12.2): the side marker, written to run and test the mod here.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly { Side value(); }
