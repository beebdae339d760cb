/*
 * Shows desktop tray balloon notifications through AWT's SystemTray, keeping at most one icon from
 * this object in the tray at a time. Entry points that lack a caption pick one from the message
 * type, and those that lack an image load one from a fixed path through Toolkit. Most of them then
 * hand off to showNotificationWithTitleAndImage or showNotificationWithTitleImageAndAction, which
 * build a TrayIcon, swap it in for the previous one and display the balloon. The two image-taking
 * variants do that building step inline instead. Every method first checks tray support and,
 * without it, prints to standard error and returns without throwing.
 */
package GalvaLix;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;

/**
 * Its one piece of mutable state is the last icon added, which every show method reads and
 * replaces, so calls through one instance keep the tray down to a single icon.
 */
public class TrayNotifier {



    /**
     * The icon swap is per object, so notifications sent through separately built instances each
     * keep their own icon in the tray.
     */
    public static TrayNotifier instance = new TrayNotifier();

    // The icon of the last notification: the next one takes its place in the tray.
    private TrayIcon shown;



    /**
     * Picks a caption and a default image, then lets showNotificationWithTitleAndImage do the tray
     * work; the declared AWTException comes from adding the icon there.
     */
    public void showNotification(String message, TrayIcon.MessageType messageType) throws AWTException {
        // Without tray support nothing is shown and nothing is thrown; the caller only gets a line
        // on standard error.
        if (!SystemTray.isSupported()) {
            System.err.println(StringDecryptor.decrypt("", 784273741));
            return;
        }


        Image image = Toolkit.getDefaultToolkit().createImage(StringDecryptor.decrypt("", -429323278));
        // The caption depends on the message type
        String str = StringDecryptor.decrypt("", 119396112);
        // MessageType has exactly four constants and all four are matched here, so the starting
        // caption survives only when messageType is null.
        if (messageType == TrayIcon.MessageType.INFO) {
            str = StringDecryptor.decrypt("", 24012240);
        } else if (messageType == TrayIcon.MessageType.WARNING) {
            str = StringDecryptor.decrypt("", 904294016);
        } else if (messageType == TrayIcon.MessageType.ERROR) {
            str = StringDecryptor.decrypt("", -291132418);
        } else if (messageType == TrayIcon.MessageType.NONE) {
            str = StringDecryptor.decrypt("", -480170394);
        }
        showNotificationWithTitleAndImage(str, message, messageType, image);
    }


    /**
     * The caller supplies the caption and only the image is defaulted, before the same hand-off as
     * showNotification.
     */
    public void showNotificationWithDefaultImage(String str, String message, TrayIcon.MessageType messageType) throws AWTException {
        if (!SystemTray.isSupported()) {
            System.err.println(StringDecryptor.decrypt("", -23829572));
            return;
        }

        Image image = Toolkit.getDefaultToolkit().createImage(StringDecryptor.decrypt("", -1021260703));

        showNotificationWithTitleAndImage(str, message, messageType, image);
    }

    /**
     * This method does not delegate. It repeats the caption choice and the icon swap inline, so a
     * change to the tray steps has to be made here as well.
     */
    public void showNotificationWithImage(String message, TrayIcon.MessageType messageType, Image image) throws AWTException {
        if (!SystemTray.isSupported()) {
            System.err.println(StringDecryptor.decrypt("", -1091027423));
            return;
        }


        SystemTray tray = SystemTray.getSystemTray();

        String str = StringDecryptor.decrypt("", -688453559);
        if (messageType == TrayIcon.MessageType.INFO) {
            str = StringDecryptor.decrypt("", 1946960646);
        } else if (messageType == TrayIcon.MessageType.WARNING) {
            str = StringDecryptor.decrypt("", -390417063);
        } else if (messageType == TrayIcon.MessageType.ERROR) {
            str = StringDecryptor.decrypt("", -216617673);
        } else if (messageType == TrayIcon.MessageType.NONE) {
            str = StringDecryptor.decrypt("", -1260329822);
        }


        // The second constructor argument is the icon's tooltip, which setToolTip replaces two
        // lines down.
        TrayIcon trayIcon = new TrayIcon(image, StringDecryptor.decrypt("", 981742212));
        // Auto-size scales the image to the tray's icon slot, so an image of any size fits.
        trayIcon.setImageAutoSize(true);
        trayIcon.setToolTip(StringDecryptor.decrypt("", -1072325467));
        // Removing before adding leaves one icon from this object in the tray; on the first call
        // shown is null, which SystemTray.remove ignores.
        tray.remove(this.shown);
        tray.add(trayIcon);
        // The icon is stored only after add succeeds. If add throws, the old reference stays even
        // though that icon was already removed.
        this.shown = trayIcon;


        // The balloon is attached to the newly added icon, and messageType picks the platform's
        // symbol for it.
        trayIcon.displayMessage(str, message, messageType);
    }

    /**
     * Core of the plain path: showNotification and showNotificationWithDefaultImage fill in the
     * missing caption or image and land here.
     */
    public void showNotificationWithTitleAndImage(String str, String message, TrayIcon.MessageType messageType, Image image) throws AWTException {
        if (!SystemTray.isSupported()) {
            System.err.println(StringDecryptor.decrypt("", 752840376));
            return;
        }

        SystemTray tray = SystemTray.getSystemTray();


        TrayIcon trayIcon = new TrayIcon(image, StringDecryptor.decrypt("", 1966699828));
        trayIcon.setImageAutoSize(true);
        trayIcon.setToolTip(StringDecryptor.decrypt("", -863091608));
        tray.remove(this.shown);
        tray.add(trayIcon);
        this.shown = trayIcon;


        trayIcon.displayMessage(str, message, messageType);
    }

    /**
     * Does the same caption and default-image selection as showNotification, but passes action on
     * to the action-aware core method.
     */
    public void showNotificationWithAction(String message, TrayIcon.MessageType messageType, String action) throws AWTException {
        if (!SystemTray.isSupported()) {
            System.err.println(StringDecryptor.decrypt("", 140282272));
            return;
        }

        Image image = Toolkit.getDefaultToolkit().createImage(StringDecryptor.decrypt("", -497267927));


        String str = StringDecryptor.decrypt("", -1437989464);
        if (messageType == TrayIcon.MessageType.INFO) {
            str = StringDecryptor.decrypt("", -532256296);
        } else if (messageType == TrayIcon.MessageType.WARNING) {
            str = StringDecryptor.decrypt("", -1073191598);
        } else if (messageType == TrayIcon.MessageType.ERROR) {
            str = StringDecryptor.decrypt("", -1941637847);
        } else if (messageType == TrayIcon.MessageType.NONE) {
            str = StringDecryptor.decrypt("", -642840553);
        }


        showNotificationWithTitleImageAndAction(str, message, messageType, image, action);
    }

    /**
     * The caption is given and only the image is defaulted; action is passed through unchanged.
     */
    public void showNotificationWithDefaultImageAndAction(String str, String message, TrayIcon.MessageType messageType, String action) throws AWTException {
        if (!SystemTray.isSupported()) {
            System.err.println(StringDecryptor.decrypt("", 912135452));
            return;
        }

        Image image = Toolkit.getDefaultToolkit().createImage(StringDecryptor.decrypt("", -1886564702));


        showNotificationWithTitleImageAndAction(str, message, messageType, image, action);
    }

    /**
     * Inline counterpart of showNotificationWithImage that also sets the action command; it never
     * calls showNotificationWithTitleImageAndAction.
     */
    public void showNotificationWithImageAndAction(String message, TrayIcon.MessageType messageType, Image image, String action) throws AWTException {
        if (!SystemTray.isSupported()) {
            System.err.println(StringDecryptor.decrypt("", 1040064804));
            return;
        }


        SystemTray tray = SystemTray.getSystemTray();

        String str = StringDecryptor.decrypt("", -2140942105);
        if (messageType == TrayIcon.MessageType.INFO) {
            str = StringDecryptor.decrypt("", -1620863862);
        } else if (messageType == TrayIcon.MessageType.WARNING) {
            str = StringDecryptor.decrypt("", 836992382);
        } else if (messageType == TrayIcon.MessageType.ERROR) {
            str = StringDecryptor.decrypt("", -1961474604);
        } else if (messageType == TrayIcon.MessageType.NONE) {
            str = StringDecryptor.decrypt("", -1062406596);
        }


        TrayIcon trayIcon = new TrayIcon(image, StringDecryptor.decrypt("", -373034175));
        // The action string becomes the command of the ActionEvents this icon fires when the user
        // activates it.
        trayIcon.setActionCommand(action);
        trayIcon.setImageAutoSize(true);
        trayIcon.setToolTip(StringDecryptor.decrypt("", -1948216743));
        tray.remove(this.shown);
        tray.add(trayIcon);
        this.shown = trayIcon;


        trayIcon.displayMessage(str, message, messageType);
    }

    /**
     * Core of the action path; it builds and swaps the icon as showNotificationWithTitleAndImage
     * does, with setActionCommand as the one extra step.
     */
    public void showNotificationWithTitleImageAndAction(String str, String message, TrayIcon.MessageType messageType, Image image, String action) throws AWTException {
        if (!SystemTray.isSupported()) {
            System.err.println(StringDecryptor.decrypt("", 829373789));
            return;
        }

        SystemTray tray = SystemTray.getSystemTray();


        TrayIcon trayIcon = new TrayIcon(image, StringDecryptor.decrypt("", -2138394932));
        trayIcon.setActionCommand(action);
        trayIcon.setImageAutoSize(true);
        trayIcon.setToolTip(StringDecryptor.decrypt("", 1965876594));
        // All paths share shown, so an action icon replaces a plain one and the reverse.
        tray.remove(this.shown);
        tray.add(trayIcon);
        this.shown = trayIcon;


        // Display comes last, so a failed add leaves no balloon.
        trayIcon.displayMessage(str, message, messageType);
    }
}
