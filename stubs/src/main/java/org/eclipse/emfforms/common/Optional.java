// Stand-in for EMF Forms' Optional: a value that may be absent.
package org.eclipse.emfforms.common;

public record Optional<T>(T get) {
	public static <T> Optional<T> of(T value) {
		return new Optional<>(value);
	}
}
