package GalvaLix;

public class TextHandler extends CommandBase
{
    @Override
    public String getProfiles(){
        return StringDecoder.decrypt("", 1419326677);
    }
    @Override
    public String getProfile(final CommandSender commandSender) {
        return StringDecoder.decrypt("", 333895712);
    }

    @Override
    public void invoke(final CommandSender commandSender, final String[] array) {
        if (MinecraftServer.ready().entries != null) {
            sendCommandFeedback(commandSender, this, StringDecoder.decrypt("", -2147004835));
        }
        MinecraftServer.ready().reset();
    }
}
