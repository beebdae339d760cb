/*
 * Builds random words by joining three or four syllables picked from a fixed list, putting a
 * joiner string between neighbouring syllables; one shared instance is exposed, and setSeed makes
 * the words that follow repeatable.
 */
package GalvaLix;

import java.util.Random;

public class RandomTextGenerator
{
	private Random random;
	private String[] syllables;
	public static RandomTextGenerator getInstance()
	{
		return instance;
	}
	
	public RandomTextGenerator()
	{
		random = new Random();
		syllables = StringDecryptor.decrypt("", 1011468155)
			.split(StringDecryptor.decrypt("", -1184753297));
	}
	
	public String nextWord()
	{
		// nextInt(2) gives 0 or 1, so each word has 3 or 4 syllables.
		int wordLength = random.nextInt(2) + 3;
		String word = StringDecryptor.decrypt("", -741422026);
		
		for(int i = 0; i < wordLength; i++)
		{
			if(i > 0)
			{
				word += StringDecryptor.decrypt("", -1723363394);
			}
			
			word += syllables[random.nextInt(syllables.length)];
		}
		
		return word;
	}
	
	public void setSeed(long seed)
	{
		random.setSeed(seed);
	}
	
	private static final RandomTextGenerator instance = new RandomTextGenerator();
}
