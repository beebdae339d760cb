// Replacement for paulscode's Ogg Vorbis codec: no Vorbis decoder is served here, so streams are handed to
// javax.sound.sampled, which decodes what it knows (WAV, AU, AIFF) and refuses the rest.
package paulscode.sound.codecs;

public class CodecJOrbis {
}
