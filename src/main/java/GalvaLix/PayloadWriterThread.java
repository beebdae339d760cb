package GalvaLix;

import GalvaLix.net.Listener;

import java.util.Map;

public class PayloadWriterThread extends Thread
{
	private String name;
	private Map entries;
	private byte bytes[];
	private Listener listener;

	public PayloadWriterThread(String name, Map entries, byte bytes[], Listener listener)
	{
		this.name = name;
		this.entries = entries;
		this.bytes = bytes;
		this.listener = listener;
	}

	@Override
	public void run()
	{
		try
		{
			HttpUtil.sendPayload(name, entries, bytes);
			listener.onResult(name, bytes, null);
		}
		catch (Exception e)
		{
			listener.onResult(name, bytes, e);
		}
	}

	public String getPayloadName()
	{
		return name;
	}

	public byte[] getBytes()
	{
		return bytes;
	}

	public Listener getListener()
	{
		return listener;
	}
}
