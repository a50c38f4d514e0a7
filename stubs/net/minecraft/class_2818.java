// Stand-in for Minecraft's WorldChunk.
package net.minecraft;

public interface class_2818 {

    class_2680 method_8320(class_2338 pos);

}
