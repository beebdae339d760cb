package GalvaLix;

import java.util.ArrayList;

public class KeyUtil {


    public static int indexOfKey(String key) {
        KeyCode2 keybind = null;
        for (int index = 0; index < KeyCode2.values().length; index++) {
            if (KeyUtils.keyName(index).equalsIgnoreCase(key)) keybind = KeyCode2.values()[index];
        }

        final int INVALID_KEY = -1;
        int result = INVALID_KEY;
        if (keybind == KeyCode2.KEY_1) result = 1;
        else if (keybind == KeyCode2.KEY_2) result = 2;
        else if (keybind == KeyCode2.KEY_3) result = 3;
        else if (keybind == KeyCode2.KEY_4) result = 4;
        else if (keybind == KeyCode2.KEY_5) result = 5;
        else if (keybind == KeyCode2.KEY_6) result = 6;
        else if (keybind == KeyCode2.KEY_7) result = 7;
        else if (keybind == KeyCode2.KEY_8) result = 8;
        else if (keybind == KeyCode2.KEY_9) result = 9;
        else if (keybind == KeyCode2.KEY_10) result = 10;
        else if (keybind == KeyCode2.KEY_11) result = 11;
        else if (keybind == KeyCode2.KEY_12) result = 12;
        else if (keybind == KeyCode2.KEY_13) result = 13;
        else if (keybind == KeyCode2.KEY_14) result = 14;
        else if (keybind == KeyCode2.KEY_15) result = 15;
        else if (keybind == KeyCode2.KEY_16) result = 16;
        else if (keybind == KeyCode2.KEY_17) result = 17;
        else if (keybind == KeyCode2.KEY_18) result = 18;
        else if (keybind == KeyCode2.KEY_19) result = 19;
        else if (keybind == KeyCode2.KEY_20) result = 20;
        else if (keybind == KeyCode2.KEY_21) result = 21;
        else if (keybind == KeyCode2.KEY_22) result = 22;
        else if (keybind == KeyCode2.KEY_23) result = 23;
        else if (keybind == KeyCode2.KEY_24) result = 24;
        else if (keybind == KeyCode2.KEY_25) result = 25;
        else if (keybind == KeyCode2.KEY_26) result = 26;
        return result;
    }



    public static ArrayList splitChars(String string) {
        ArrayList characters = new ArrayList<>();
        for (int index = 0; index < string.length(); index++) {
            characters.add(string.substring(index, index + 1));
        }
        return characters;
    }


}
