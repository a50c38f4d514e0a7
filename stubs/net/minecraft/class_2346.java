// Stand-in for Minecraft's FallingBlock.
package net.minecraft;

public interface class_2346 {

}
