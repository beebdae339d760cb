/*
 * Unchecked exception whose message is a decoded prefix followed by the given strings joined with
 * a decoded separator, keeping the cause.
 */
package GalvaLix;

public class ChainedStringException extends RuntimeException {
	private static final long serialVersionUID = 2646222778476346499L;

	ChainedStringException(String[] sa, Exception e){
		super(new StringBuilder(StringPool.Decoder.decode("", -1041936411)).append(String.join(StringPool.Decoder.decode("", 1822424467), sa)).toString(),e);
	}
}
