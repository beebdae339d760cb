/*
 * Sums several Perlin octaves into one flat buffer of sizeX*sizeY*sizeZ samples. Each octave
 * halves both the frequency multiplier and the amplitude of the one before. The generators are
 * built in turn from the shared Random, so that seed sequence fixes every octave. generateLayer is
 * a single-row shortcut onto generateRegion.
 */
package GalvaLix;

import java.util.Random;

public class OctaveNoise extends NoiseBase
{
    private PerlinOctave[] generators;
    private int octaves;
    
    public OctaveNoise( final Random random, final int count )
    {
        octaves = count;
        this.generators = new PerlinOctave[ count ];
        for ( int index = 0; index < count; ++index )
        {
            this.generators[ index ] = new PerlinOctave( random );
        }
    }
    
    public double[] generateRegion( double[] buffer, final int x, final int y, final int z, final int sizeX, final int sizeY, final int sizeZ, final double freqX, final double freqY, final double freqZ )
    {
        // A supplied buffer is zeroed because every octave adds its values into it rather than
        // overwriting.
        if ( buffer != null )
        {
            for ( int k = 0; k < buffer.length; ++k )
            {
                buffer[ k ] = 0.0;
            }
        }
        else
        {
            // With no buffer, a new one of sizeX*sizeY*sizeZ is made; for example, 16*1*16 gives
            // 256 entries.
            buffer = new double[ sizeX * sizeY * sizeZ ];
        }
        double amp = 1.0;
        for ( int k = 0; k < octaves; ++k )
        {
            double px = x * amp * freqX;
            double py = y * amp * freqY;
            double pz = z * amp * freqZ;
            // X and Z are split into integer and fractional parts so large coordinates keep their
            // fraction; for example, px = 16777217.5 becomes 0.5 plus 16777217 % 16777216 = 1,
            // which gives 1.5. Y is not wrapped.
            long floorX = MathHelper.floorToLong( px );
            long floorZ = MathHelper.floorToLong( pz );
            px -= floorX;
            pz -= floorZ;
            // Wrap the integer parts to 24 bits before adding them back
            floorX %= 16777216L;
            floorZ %= 16777216L;
            // Octave k uses frequency times 2^-k and weight 2^-k, so octave 2 runs at a quarter
            // frequency with amplitude 0.25.
            generators[ k ].addNoise( buffer, px + floorX, py, pz + floorZ, sizeX, sizeY, sizeZ, freqX * amp, freqY * amp, freqZ * amp, amp );
            amp /= 2.0;
        }
        return buffer;
    }
    
    // Samples a single layer at y = 10 with a Y frequency of 1
    public double[] generateLayer( final double[] buffer, final int x, final int z, final int sizeX, final int sizeZ, final double freqX, final double freqZ, final double freqY )
    {
        return generateRegion( buffer, x, 10, z, sizeX, 1, sizeZ, freqX, 1.0, freqZ );
    }
}
