package GalvaLix;

public class ColorLookup
{
  private static int[] palette = new int[65536];
  
  public static void setPalette(int[] colors)
  {
    palette = colors;
  }
  
  public static int lookup(double primary, double secondary)
  {
    // High byte of the index comes from the product of both inputs, low byte from the first
    return palette[((int)((1.0D - secondary * primary) * 255.0D) << 8 | (int)((1.0D - primary) * 255.0D))];
  }
  
  public static int colorOne()
  {
    return 6396257;
  }
  
  public static int colorTwo()
  {
    return 8431445;
  }
  
  public static int colorThree()
  {
    return 4764952;
  }
}
