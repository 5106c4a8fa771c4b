// Stand-in of Forge's NonNullSupplier for the creraces build: a supplier that never gives null.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
