package net.melsatia;

/**
 * Payload of a response that carries no data of its own.
 */
public class BaseResult {
}
