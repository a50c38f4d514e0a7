// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {

    public static final class_2248 field_10124 = new class_2248("air", false, false);

    public static final class_2248 field_10543 = new class_2248("cave_air", false, false);

    public static final class_2248 field_10243 = new class_2248("void_air", false, false);

    public static final class_2248 field_10382 = new class_2248("water", false, true);

    public static final class_2248 field_10164 = new class_2248("lava", false, true);

    public static final class_2248 STONE = new class_2248("stone", true, false);

    public static final class_2248 DIRT = new class_2248("dirt", true, false);

    public static final class_2248 SHORT_GRASS = new class_2261("short_grass");

}
