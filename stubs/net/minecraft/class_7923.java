// Stand-in for Minecraft's Registries.
package net.minecraft;

import static net.minecraft.class_2246.*;

import java.util.List;

public class class_7923 {

    /**
     * Lists only eight blocks, unlike Minecraft's full block registry.
     */
    public static final List<class_2248> field_41175 = List.of(field_10124, field_10543, field_10243, field_10382, field_10164, STONE, DIRT, SHORT_GRASS);

}
