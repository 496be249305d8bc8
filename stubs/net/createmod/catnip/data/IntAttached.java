// Catnip stand-in.
package net.createmod.catnip.data;

public record IntAttached<V>(int number, V value) {
    public V getValue() { return value; }
    public static <V> IntAttached<V> withZero(V value) { return new IntAttached<>(0, value); }
}
