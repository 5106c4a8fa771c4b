// Stand-in of Forge's LazyOptional for the creraces build: a value made on first use, or nothing.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T value;

	private LazyOptional(NonNullSupplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
		return supplier == null ? LazyOptional.<T>empty() : new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T get() {
		if (value == null && (value = supplier.get()) == null)
			throw new NullPointerException("Supplier should not return null value");
		return value;
	}

	/**
	 * Checks only the supplier, since this stub has no invalidation, unlike Forge, where an
	 * invalidated optional reports absent.
	 */
	public boolean isPresent() {
		return supplier != null;
	}

	public T orElse(T other) {
		return isPresent() ? get() : other;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		if (isPresent())
			consumer.accept(get());
	}

	public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
		if (isPresent())
			return get();
		throw exceptionSupplier.get();
	}
}
