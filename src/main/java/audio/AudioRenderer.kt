/*
 * Holds the event dispatcher that a renderer reports its audio events through.
 */
package audio

class AudioRenderer(val eventDispatcher: AudioEventDispatcher)
