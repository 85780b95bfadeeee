/*
 * Declares an empty interface that carries the annotations.Marker annotation.
 */
package io.realm;

@annotations.Marker
public interface c6_2 {
}
