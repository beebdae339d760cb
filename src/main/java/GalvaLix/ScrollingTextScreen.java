/*
 * Shows a panel that slides down from the top, a title that drops in, and text lines downloaded
 * from a URL when the screen is built. The constructor fills a static list with the rewritten
 * lines. initGui resets the animation state and adds a close button, and each drawScreen call
 * advances both animations one step before drawing. Closing returns to the screen passed to the
 * constructor.
 */
package GalvaLix;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class ScrollingTextScreen extends BaseScreen2
{
	private BaseScreen2 parentScreen;
	/**
	 * Static, so every instance reads the list built by the most recent loadLines call.
	 */
	private static List lines;
	private Timer2 fadeTimer = new Timer2();
	private Timer2 scrollTimer = new Timer2();
	private Timer2 typeTimer = new Timer2();
	private Timer2 flickerTimer = new Timer2();
	private Timer2 spawnTimer = new Timer2();
	private int scrollY;
	private int textOffset;
	private boolean active = false;
	
	/**
	 * The download runs on the calling thread, so construction waits for it.
	 */
	public ScrollingTextScreen(BaseScreen2 parent)
	{
		this.parentScreen = parent;
		
		loadLines();
	}
	
	@Override
	protected void onButtonClicked(final ButtonWidget button)
	{
		switch(button.id)
		{
			case 1:
				//close
				ModuleButton.open(this.parentScreen);
				break;
		}
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		final Clock clock = new Clock(ModuleButton);
		new Clock(ModuleButton);
		
		RenderContext.shapeRenderer.begin();
		// The step is scale times the larger of 25 and four times the distance left to height
		// minus 40, truncated to int by the compound assignment.
		if(spawnTimer.hasElapsed(1) && scrollY < clock.getHeight() - 40)
		{
			scrollY += RenderContext.shapeRenderer.scale * Math.max(25, Math.abs(scrollY - (clock.getHeight() - 40)) * 4);
			spawnTimer.reset();
		}
		
		// The title moves the same way, starting at -30 from initGui and heading for 25.
		if(flickerTimer.hasElapsed(1) && textOffset != 25)
		{
			textOffset += RenderContext.shapeRenderer.scale * Math.max(25, Math.abs(textOffset - 25) * 4);
			flickerTimer.reset();
		}
		
		RenderContext.shapeRenderer.drawCircleOutlineSmooth(0, 0, clock.getWidth(), scrollY, Theme.current.backgroundColor);
		RenderContext.shapeRenderer.drawCircleOutlineSmooth(0, scrollY, clock.getWidth(), scrollY + 3, Client.instance.getThemeColor());
		
		try
		{
			Client.instance.fonts.titleFont.drawCenteredString(StringCipher.Decoder.decode("", 2041958895), clock.getWidth() / 2, this.textOffset - 10, 0xffffffff);
		}
		catch(final Exception e)
		{
			e.printStackTrace();
		}
		
		//draw the downloaded lines in columns once the panel has scrolled in
		if(scrollY >= clock.getHeight() - 47)
		{
			int x = 20;
			int y = 0;
			

			for(Object l : lines)
			{
				String line = (String) l;
				Client.instance.fonts.textFont.drawString(line, x, 64 + y, 0xffffffff);
				// Example: height 250 gives a limit of 120, so y runs 0, 12, ..., 132 and each
				// column holds 12 lines before x moves half the width right.
				if(y > clock.getHeight() - 130)
				{
					x += clock.getWidth() / 2; //increase x start
					y = 0;	//go back to top
				}	
				else
				{
					y += 12; //increase y, per line
				}
			}
		}
		
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
	
	@Override
	public void initGui()
	{
		// Resetting here replays the slide-in each time the screen opens.
		this.scrollY = 0;
		this.textOffset = -30;
		this.spawnTimer.reset();
		this.flickerTimer.reset();
		this.fadeTimer.reset();
		this.typeTimer.reset();
		this.scrollTimer.reset();
		
		@SuppressWarnings("unused")
		final int l = this.height / 4 + 24;
		// Id 1 is the id onButtonClicked treats as close.
		buttonList.add(new ButtonWidget(1, this.width / 2 - 42, this.height - 25, 98, 20, StringCipher.Decoder.decode("", -652421158)));
		
		Keyboard.enableRepeatEvents(true);
	}
	
	public void loadLines()
	{
		// If reading fails partway, the lines already read stay in the list.
		lines = new ArrayList();
		
		try
		{
			URL test = new URL(StringCipher.Decoder.decode("", -968083951));
	        BufferedReader in = new BufferedReader(
	        new InputStreamReader(test.openStream()));

	       String inputLine;

	        // read the remote list line by line
	        while ((inputLine = in.readLine()) != null)
	        {
	        	// The replacements run in order, so each one sees the output of the one before.
	        	inputLine = inputLine.replace(StringCipher.Decoder.decode("", -1367987701), StringCipher.Decoder.decode("", -1049566978));
	        	inputLine = inputLine.replace(StringCipher.Decoder.decode("", 696400436), StringCipher.Decoder.decode("", 1646711660));
	        	inputLine = inputLine.replace(StringCipher.Decoder.decode("", 1544820546), StringCipher.Decoder.decode("", 1577596248));
	        	lines.add(inputLine);
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
	}
}
