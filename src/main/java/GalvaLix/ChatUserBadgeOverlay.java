/*
 * Builds a screen for one chat user that shows their name and a column of badge lines, and offers
 * six buttons that act on that user. The constructor turns the user's modes and subscriptions into
 * badge lines once, through collectBadges, which calls modeBadge and subscriptionBadge. initLayout
 * places the buttons and works out the badge column's x position, and drawScreen reads that
 * position. handleAction sends a text built from the user's display name to the ModuleManager,
 * then closes the screen.
 */
package GalvaLix;

import GalvaLix.stream.ModuleManager;
import app.core.chat.GalvaLix.ChatMessage3;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tv.twitch.chat.ChatUserInfo;
import tv.twitch.chat.ChatUserMode;
import tv.twitch.chat.ChatUserSubscription;

public class ChatUserBadgeOverlay extends BaseScreen2 {
   /**
    * Shared style options set on each badge's module; several modes reuse these instead of having
    * their own.
    */
   private static final BooleanOptions subscriberBadge = BooleanOptions.SUBSCRIBER;
   private static final BooleanOptions bannedBadge = BooleanOptions.BANNED;
   private static final BooleanOptions turboBadge = BooleanOptions.TURBO;
   private final ChatUserInfo userInfo;
   private final Badge titleLabel;
   private final List entries;
   private final ModuleManager parentGui;
   /**
    * Written only by initLayout and read by drawScreen, so it stays 0 until the layout has run.
    */
   private int entryOffsetX;

   public ChatUserBadgeOverlay(ModuleManager stream, ChatUserInfo info) {
      this.entries = Lists.newArrayList();
      this.parentGui = stream;
      this.userInfo = info;
      this.titleLabel = new TextNode(info.displayName);
      // Badges are worked out once here; later changes to the user's modes or subscriptions are
      // not picked up by this screen.
      this.entries.addAll(collectBadges(info.modes, info.subscriptions, stream));
   }

   /**
    * Mode badges come first and subscription badges second, each group in the set's iteration
    * order, and values with no badge are skipped. Both sets must be non-null. A null stream gives
    * a null username and isOwner false, so every badge then takes its no-user text.
    */
   public static List collectBadges(Set modes, Set subscriptions, ModuleManager stream) {
      boolean isOwner = false;
      String username;
      if (stream == null) {
         username = null;
      } else {
         username = stream.getState();
      }

      // isOwner depends only on whether the channel is active, not on the username.
      if (stream != null && stream.isChannelActive()) {
         isOwner = true;
      }

      List badges = Lists.newArrayList();
      Iterator iterator = modes.iterator();

      while(iterator.hasNext()) {
         ChatUserMode mode = (ChatUserMode)iterator.next();
         Badge badge = modeBadge(mode, username, isOwner);
         if (badge != null) {
            // Each badge is wrapped in its own line component
            Badge line = new TextNode(StringDecryptor.decrypt("", 181142636));
            line.addChild(badge);
            badges.add(line);
         }
      }

      iterator = subscriptions.iterator();

      while(iterator.hasNext()) {
         ChatUserSubscription subscription = (ChatUserSubscription)iterator.next();
         Badge badge = subscriptionBadge(subscription, username, isOwner);
         if (badge != null) {
            Badge line = new TextNode(StringDecryptor.decrypt("", -665057291));
            line.addChild(badge);
            badges.add(line);
         }
      }

      return badges;
   }

   /**
    * Only SUBSCRIBER and TURBO give a badge; any other value returns null, which collectBadges
    * drops. SUBSCRIBER picks one of three texts: a null username wins over isOwner, and only the
    * third form passes the username in as an argument.
    */
   public static Badge subscriptionBadge(ChatUserSubscription subscription, String username, boolean isOwner) {
      Badge badge = null;
      if (subscription == ChatUserSubscription.TTV_CHAT_USERSUB_SUBSCRIBER) {
         if (username == null) {
            badge = new ChatMessage3(StringDecryptor.decrypt("", 473245514));
         } else if (isOwner) {
            badge = new ChatMessage3(StringDecryptor.decrypt("", 232460509));
         } else {
            badge = new ChatMessage3(StringDecryptor.decrypt("", 902485351), username);
         }

         badge.getModule().setOption(subscriberBadge);
      } else if (subscription == ChatUserSubscription.TTV_CHAT_USERSUB_TURBO) {
         badge = new ChatMessage3(StringDecryptor.decrypt("", -516976952));
         badge.getModule().setOption(turboBadge);
      }

      return badge;
   }

   /**
    * ADMINSTRATOR and STAFF have a single text. BANNED, BROADCASTER and MODERATOR pick between
    * three texts the same way as subscriptionBadge, but BROADCASTER never passes the username.
    * Unmatched modes return null.
    */
   public static Badge modeBadge(ChatUserMode mode, String username, boolean isOwner) {
      Badge badge = null;
      if (mode == ChatUserMode.TTV_CHAT_USERMODE_ADMINSTRATOR) {
         badge = new ChatMessage3(StringDecryptor.decrypt("", 1122241678));
         badge.getModule().setOption(turboBadge);
      } else if (mode == ChatUserMode.TTV_CHAT_USERMODE_BANNED) {
         if (username == null) {
            badge = new ChatMessage3(StringDecryptor.decrypt("", -883967408));
         } else if (isOwner) {
            badge = new ChatMessage3(StringDecryptor.decrypt("", 994759133));
         } else {
            badge = new ChatMessage3(StringDecryptor.decrypt("", -595000641), username);
         }

         badge.getModule().setOption(bannedBadge);
      } else if (mode == ChatUserMode.TTV_CHAT_USERMODE_BROADCASTER) {
         if (username == null) {
            badge = new ChatMessage3(StringDecryptor.decrypt("", 98414032));
         } else if (isOwner) {
            badge = new ChatMessage3(StringDecryptor.decrypt("", 1492217919));
         } else {
            badge = new ChatMessage3(StringDecryptor.decrypt("", 1164612578));
         }

         badge.getModule().setOption(subscriberBadge);
      } else if (mode == ChatUserMode.TTV_CHAT_USERMODE_MODERATOR) {
         if (username == null) {
            badge = new ChatMessage3(StringDecryptor.decrypt("", 545835565));
         } else if (isOwner) {
            badge = new ChatMessage3(StringDecryptor.decrypt("", 1753060341));
         } else {
            badge = new ChatMessage3(StringDecryptor.decrypt("", -1419521483), username);
         }

         badge.getModule().setOption(subscriberBadge);
      } else if (mode == ChatUserMode.TTV_CHAT_USERMODE_STAFF) {
         badge = new ChatMessage3(StringDecryptor.decrypt("", -795290484));
         badge.getModule().setOption(turboBadge);
      }

      return badge;
   }

   @Override
   public void initLayout() {
      // The screen is split into three equal columns with a 130-wide button centred in each; for
      // width 480, columnWidth is 160 and margin is 30, so the buttons start at x 15, 175 and 335.
      int columnWidth = width / 3;
      int margin = columnWidth - 130;
      int rowY = height - 70;
      ClassService.add(new Button(1, margin / 2 + columnWidth * 0, rowY, 130, 20, TextUtil.format(StringDecryptor.decrypt("", -1041966227))));
      ClassService.add(new Button(0, margin / 2 + columnWidth * 1, rowY, 130, 20, TextUtil.format(StringDecryptor.decrypt("", -140089624))));
      ClassService.add(new Button(2, margin / 2 + columnWidth * 2, rowY, 130, 20, TextUtil.format(StringDecryptor.decrypt("", -768017546))));
      // The second row sits 25 pixels below the first, which leaves a 5-pixel gap between the
      // 20-tall buttons.
      rowY = height - 45;
      ClassService.add(new Button(5, margin / 2 + columnWidth * 0, rowY, 130, 20, TextUtil.format(StringDecryptor.decrypt("", 908603649))));
      ClassService.add(new Button(3, margin / 2 + columnWidth * 1, rowY, 130, 20, TextUtil.format(StringDecryptor.decrypt("", 501771401))));
      ClassService.add(new Button(4, margin / 2 + columnWidth * 2, rowY, 130, 20, TextUtil.format(StringDecryptor.decrypt("", 298820005))));
      int maxWidth = 0;

      Badge entry;
      // entry is assigned in the body before the update clause measures it, so each entry's width
      // is counted once; with no entries maxWidth stays 0.
      for(Iterator iterator = this.entries.iterator(); iterator.hasNext(); maxWidth = Math.max(maxWidth, ModuleRegistry.getStringWidth(entry.getText()))) {
         entry = (Badge)iterator.next();
      }

      // Centre the badge column on the widest entry
      this.entryOffsetX = width / 2 - maxWidth / 2;
   }

   @Override
   protected void handleAction(Button button) {
      // Disabled buttons are ignored. Any enabled button closes the screen, including id 5, which
      // sends nothing.
      if (button.enabled) {
         if (button.id == 0) {
            // Each id adds its own prefix in front of the display name, with no separator added
            // here.
            this.parentGui.sendMessage((new StringBuilder(StringDecryptor.decrypt("", -1751736850))).append(this.userInfo.displayName).toString());
         } else if (button.id == 3) {
            this.parentGui.sendMessage((new StringBuilder(StringDecryptor.decrypt("", 862886218))).append(this.userInfo.displayName).toString());
         } else if (button.id == 2) {
            this.parentGui.sendMessage((new StringBuilder(StringDecryptor.decrypt("", 719107866))).append(this.userInfo.displayName).toString());
         } else if (button.id == 4) {
            this.parentGui.sendMessage((new StringBuilder(StringDecryptor.decrypt("", -1962562632))).append(this.userInfo.displayName).toString());
         } else if (button.id == 1) {
            this.parentGui.sendMessage((new StringBuilder(StringDecryptor.decrypt("", -2082339003))).append(this.userInfo.displayName).toString());
         }

         ModuleButton.setScreen((BaseScreen2)null);
      }

   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      this.drawBackground();
      // The title is drawn at y 70 and the badge lines start 10 pixels lower.
      this.drawCenteredString(ModuleRegistry, this.titleLabel.getFormattedText(), width / 2, 70, 16777215);
      int y = 80;

      // Each line moves down by the renderer's line height; for example, with a line height of 9
      // the third badge is drawn at y 98.
      for(Iterator iterator = this.entries.iterator(); iterator.hasNext(); y += ModuleRegistry.LINE_HEIGHT) {
         Badge entry = (Badge)iterator.next();
         this.drawString(ModuleRegistry, entry.getText(), this.entryOffsetX, y, 16777215);
      }

      // The superclass is called last so that the buttons draw on top of the text.
      super.drawScreen(mouseX, mouseY, partialTicks);
   }
}
