// Stand-in for Minecraft's NbtComponent: a stack's custom data.
package net.minecraft;

public record class_9279(String nbt) {}
