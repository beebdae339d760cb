/*
 * Downloads lines of text when the screen is constructed and shows them after an animated header
 * bar slides down. The constructor calls loadRemoteText to fill the shared list. Each frame,
 * drawScreen eases the bar height and the title position using two timers. Once the bar nearly
 * reaches its target, drawScreen lays the lines out in columns. initGui restarts the animation and
 * adds the single button.
 */
package GalvaLix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class RemoteTextScreen
  extends BaseScreen
{
  private BaseScreen instance;
  /**
   * Static, so every instance shares it, and each loadRemoteText call replaces it.
   */
  private static List lines;
  private Settings hitTimer = new Settings();
  private Settings fadeTimer = new Settings();
  private Settings scrollTimer = new Settings();
  private Settings updateTimer = new Settings();
  private Settings moveTimer = new Settings();
  /**
   * Height of the header bar, growing from 0 toward the scaled height minus 40.
   */
  private int scrollOffset;
  private int offsetY;
  private boolean started = false;
  
  public RemoteTextScreen(BaseScreen x)
  {
    instance = x;
    try
    {
      if (false) {
        throw (IOException) null;
      }
      loadRemoteText();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  @Override
  protected void actionPerformed(ButtonWidget par1GuiButton)
  {
    switch (par1GuiButton.id)
    {
    case 1: 
      ChatHandler.open(instance);
    }
  }
  
  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks)
  {
    ScaledResolution scaledResolution = new ScaledResolution(ChatHandler);
    ScaledResolution sr = new ScaledResolution(ChatHandler);
    Order.go.def();
    // Each step is speed times the larger of 25 and four times the remaining distance. With scaled
    // height 240 and offset 0, the distance is 200, so the step is speed times 800.
    if ((moveTimer.hasElapsed(1L)) && (scrollOffset < scaledResolution.getScaledHeight() - 40))
    {
      scrollOffset = ((int)(scrollOffset + Order.go.speed * Math.max(25.0F, Math.abs(scrollOffset - (scaledResolution.getScaledHeight() - 40)) * 4.0F)));
      moveTimer.reset();
    }
    // The title moves the same way from -30 and stops only when offsetY is exactly 25.
    if ((updateTimer.hasElapsed(1L)) && (offsetY != 25))
    {
      offsetY = ((int)(offsetY + Order.go.speed * Math.max(25.0F, Math.abs(offsetY - 25) * 4.0F)));
      updateTimer.reset();
    }
    Order.go.drawRect(0.0D, 0.0D, scaledResolution.getScaledWidth(), scrollOffset, Theme.random.backgroundTextures);
    Order.go.drawRect(0.0D, scrollOffset, scaledResolution.getScaledWidth(), scrollOffset + 3, Client.INSTANCE.getUpdateCounter());
    try
    {
      Client.INSTANCE.overlay.titleFont.drawCenteredString(StringDecoder.decode("", 581047836), scaledResolution.getScaledWidth() / 2, offsetY - 10, -1);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Text appears once the bar is within 7 pixels of its target.
    if (scrollOffset >= scaledResolution.getScaledHeight() - 47)
    {
      int row = 20;
      int lineY = 0;
      try
      {
        Client.INSTANCE.overlay.font.drawString(StringDecoder.decode("", 639642710) + lines.size(), 2.0F, 0.0F, -1);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      // With scaled height 240 the threshold is 110, so lines sit at lineY 0 to 120, giving 11 per
      // column, starting 64 pixels down.
      for (String s : (List<String>)lines)
      {
        Client.INSTANCE.overlay.textFont.drawText(s, row, 64 + lineY, -1);
        // continue in the next column once the screen height is filled
        if (lineY > scaledResolution.getScaledHeight() - 130)
        {
          row += scaledResolution.getScaledWidth() / 2;
          lineY = 0;
        }
        else
        {
          lineY += 12;
        }
      }
    }
    super.drawScreen(mouseX, mouseY, partialTicks);
  }
  
  @Override
  public void initGui()
  {
    // Resetting here makes the bar and title animate in again on every initialisation.
    scrollOffset = 0;
    offsetY = -30;
    moveTimer.reset();
    updateTimer.reset();
    hitTimer.reset();
    scrollTimer.reset();
    fadeTimer.reset();
    int z = height / 4 + 24;
    ClassService.add(new ButtonWidget(1, width / 2 - 42, height - 25, 98, 20, StringDecoder.decode("", 2104945981)));
 
    Keyboard.enableRepeatEvents(true);
  }
  
  public void loadRemoteText()
  {
    // Replaced before the request, so a failed download leaves an empty or partial list instead of
    // the previous text.
    lines = new ArrayList();
    try
    {
      URL url = new URL(StringDecoder.decode("", 1098709332) + Client.INSTANCE.address + StringDecoder.decode("", -785134391));
      BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
      String line2;
      while ((line2 = reader.readLine()) != null) {
        lines.add(line2.replace(StringDecoder.decode("", -595607014), StringDecoder.decode("", -1188371354)));
      }
    }
    catch (Exception e)
    {
      // Failures are only printed, and the screen shows whatever was read.
      e.printStackTrace();
    }
  }
  
  @Override
  public void onGuiClosed()
  {
    Keyboard.enableRepeatEvents(false);
  }
}
