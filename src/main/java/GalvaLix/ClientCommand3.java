/*
 * Sends JSON-formatted chat text to one player: invoke finds the target from the first argument,
 * joins the rest into a JSON string, and resolves it against the sender and target before sending
 * it. Tab completion offers the running server's names for the first argument only.
 */
package GalvaLix;

import com.google.gson.JsonParseException;

import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class ClientCommand3
        extends ArgumentParser2 {
    @Override
    public String getProfiles() {
        return StringDecryptor.decrypt("", -1406334523);
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getProfile(CommandSender commandSender) {
        return StringDecryptor.decrypt("", 1270256455);
    }

    @Override
    public void invoke(CommandSender commandSender, String[] stringArray) {
        try {
            if (stringArray.length < 2) {
                // At least a target and one JSON word are needed; fewer gives a usage error.
                throw new FormattedException(StringDecryptor.decrypt("", -647172585));
            }
            PlayerEntity abstractCombatModule = this.findPlayer(commandSender, stringArray[0]);
            // Words from index 1 on are rejoined, so JSON containing spaces can span several
            // arguments.
            String string = this.joinWords(stringArray, 1);
            try {
                abstractCombatModule.sendMessage(ComponentResolver.resolve(commandSender,
                        JsonNodeAdapter.fromJson(string), abstractCombatModule));
            }
            catch (JsonParseException jsonParseException) {
                // The root cause's message is reported, or fallback text when getRootCause yields
                // null.
                Throwable throwable = ExceptionUtils.getRootCause(jsonParseException);
                throw new CommandException2(StringDecryptor.decrypt("", 1044045166), throwable == null ? StringDecryptor.decrypt("", -366197106) : throwable.getMessage());
            }
        } catch (Throwable undeclared$) {
            // Any throwable, checked ones included, leaves unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public List query(CommandSender commandSender, String[] stringArray, BlockPos blockPos) {
        // Null means no suggestions past the first argument.
        return stringArray.length == 1 ? this.getMatchingOptionsFrom(stringArray, MinecraftServer.ready().getNames()) : null;
    }

    @Override
    public boolean contains(String[] stringArray, int n) {
        if (n == 0) {
            return true;
        }
        return false;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
