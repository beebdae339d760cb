/*
 * Supplies a draggable button whose settings text comes from the game's resources. The constructor
 * takes the resource source from the shared instance, loads an icon, and registers it with the
 * store to get a location that saveConfig later hands back. readConfigText resolves a metadata
 * node and returns its owner's text, or a composed default when the node is missing or unreadable.
 * The remaining overrides are fixed: version 1, and false for every boolean check.
 */
package GalvaLix;

import com.google.gson.JsonParseException;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class JsonConfigStore extends AbstractDraggableButton {
    private static final Logger logger = LogManager.getLogger();
    private final ResourceSource configHolder;
    private final ResourceLocation cachedConfig;
    
    public JsonConfigStore(HelpLinkScreen parentScreen) {
		super(parentScreen);
		configHolder = random.getInstance().resources;
        DynamicTexture icon;

        try {
            icon = new DynamicTexture(configHolder.loadIcon());
        } catch (IOException e) {
            // An IOException while reading the icon falls back to the shared default texture, so
            // construction still completes.
            icon = EntryEvents.fallback;
        }
        cachedConfig=random.getStore().create(StringDecryptor.decrypt("",-1060439662), icon);
	}

	@Override
	protected int getVersion() {
		return 1;
	}

	@Override
	protected String readConfigText() {
		try {
			DataNode config = (DataNode) this.configHolder.resolve(random.getInstance().metadataSerializer, StringDecryptor.decrypt("",1847555885));
	        // A null node is not treated as an error; it falls through to the default text below.
	        if(config!=null)
	        	return config.getOwner().getText();
		} catch (final JsonParseException e) {
            logger.error(StringDecryptor.decrypt("",-1941317898), e);
        } catch (final IOException e) {
            logger.error(StringDecryptor.decrypt("",-271713775), e);
        }
		// Reached on a null node or after either logged exception; the default is
		// ChatBadges.samples followed by three decrypted pieces.
		return ChatBadges.samples + StringDecryptor.decrypt("",-457179205)+StringDecryptor.decrypt("",1850301198)+StringDecryptor.decrypt("",-2079199620);}

	@Override
	protected boolean isCompressed() {
		return false;
	}

	@Override
	protected boolean isEncrypted() {
		return false;
	}

	@Override
	protected boolean isCached() {
		return false;
	}

	@Override
	protected boolean isValid() {
		return false;
	}

	@Override
	protected String getDefaultName() {
		return StringDecryptor.decrypt("",-1570303030);
	}

	@Override
	protected void saveConfig() {
     	// Saves the location created in the constructor.
     	random.getStore().save(cachedConfig);
	}

	@Override
	protected boolean isSaveNeeded() {
		return false;
	}

	

}
