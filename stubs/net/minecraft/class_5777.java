// Stand-in for a Minecraft vegetation kind.
package net.minecraft;

public interface class_5777 {

}
