// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public class Codec<A> {
    public static final Codec<Integer> INT = new Codec<>();
}
