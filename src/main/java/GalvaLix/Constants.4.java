package GalvaLix;

// Items resolved by identifier when the class is loaded.
public class Constants {

    public static final Item value01;

    public static final Item value02, value03, value04, value05;

    public static final EntityArrow value06;
    public static final Item value07;
    public static final Item tickConfig;
    public static final Item value09;
    public static final Item value10;

    public static final Item value11, value12, value13, value14;

    static {
        // Refuse to load before the client has been set up.
        if (!ClientBootstrap.isReady()) {
            throw new RuntimeException(StringDecryptor.decrypt("", -332420855));
        }

        value01 = decode(StringDecryptor.decrypt("", -557004010));

        value02 = decode(StringDecryptor.decrypt("", -1221882416));
        value03 = decode(StringDecryptor.decrypt("", -1062467689));
        value04 = decode(StringDecryptor.decrypt("", -866123724));
        value05 = decode(StringDecryptor.decrypt("", -178867696));

        value06 = (EntityArrow) decode(StringDecryptor.decrypt("", -1255726633));
        value07 = decode(StringDecryptor.decrypt("", 1243326184));
        tickConfig = decode(StringDecryptor.decrypt("", 1841032568));
        value09 = decode(StringDecryptor.decrypt("", -2068033444));
        value10 = decode(StringDecryptor.decrypt("", -1943833686));

        value11 = decode(StringDecryptor.decrypt("", 1150511366));
        value12 = decode(StringDecryptor.decrypt("", 2066869595));
        value13 = decode(StringDecryptor.decrypt("", -2023168440));
        value14 = decode(StringDecryptor.decrypt("", 107378099));
        value15 = decode(StringDecryptor.decrypt("", 301098315));
        value16 = decode(StringDecryptor.decrypt("", -1712434359));
        value17 = decode(StringDecryptor.decrypt("", -1915752609));
        value18 = decode(StringDecryptor.decrypt("", 612907414));
        value19 = decode(StringDecryptor.decrypt("", 651128542));

        value20 = decode(StringDecryptor.decrypt("", -1727710935));
        value21 = decode(StringDecryptor.decrypt("", 843179537));
        value22 = decode(StringDecryptor.decrypt("", 60225595));
        value23 = decode(StringDecryptor.decrypt("", -1058376919));
        value24 = decode(StringDecryptor.decrypt("", -1454348123));
        value25 = decode(StringDecryptor.decrypt("", 2054484646));
        value26 = decode(StringDecryptor.decrypt("", -1507073142));

        value27 = decode(StringDecryptor.decrypt("", 345338161));
        value28 = decode(StringDecryptor.decrypt("", -230848765));
        layoutHolder = decode(StringDecryptor.decrypt("", 1154300146));
        value30 = decode(StringDecryptor.decrypt("", 146343834));
        value31 = decode(StringDecryptor.decrypt("", -684968619));
        value32 = decode(StringDecryptor.decrypt("", -403006245));
        value33 = decode(StringDecryptor.decrypt("", -218840621));
        value34 = decode(StringDecryptor.decrypt("", 931093135));
        value35 = decode(StringDecryptor.decrypt("", -13150398));

        value36 = decode(StringDecryptor.decrypt("", -1538928190));
        value37 = decode(StringDecryptor.decrypt("", -2069828841));
        value38 = decode(StringDecryptor.decrypt("", -339502862));
        constant01 = decode(StringDecryptor.decrypt("", 800019747));
        value40 = decode(StringDecryptor.decrypt("", -1968025385));
        constant02 = decode(StringDecryptor.decrypt("", 328590088));
        value42 = decode(StringDecryptor.decrypt("", 41661485));

        value43 = (HostileEntity) decode(StringDecryptor.decrypt("", 1405170847));
        constant03 = (HostileEntity) decode(StringDecryptor.decrypt("", -392455501));
        value45 = (HostileEntity) decode(StringDecryptor.decrypt("", 1591191252));
        value46 = (HostileEntity) decode(StringDecryptor.decrypt("", -147176499));
        value47 = (HostileEntity) decode(StringDecryptor.decrypt("", 179913380));
        value48 = (HostileEntity) decode(StringDecryptor.decrypt("", 2008337349));
        constant04 = (HostileEntity) decode(StringDecryptor.decrypt("", -1463169376));

        value50 = (HostileEntity) decode(StringDecryptor.decrypt("", -917300742));
        value51 = (HostileEntity) decode(StringDecryptor.decrypt("", -969374800));
        value52 = (HostileEntity) decode(StringDecryptor.decrypt("", -866684795));
        value53 = (HostileEntity) decode(StringDecryptor.decrypt("", -1971700339));
        constant05 = (HostileEntity) decode(StringDecryptor.decrypt("", 1156413144));

        value55 = (HostileEntity) decode(StringDecryptor.decrypt("", -449734814));
        value56 = (HostileEntity) decode(StringDecryptor.decrypt("", 1815044864));
        value57 = (HostileEntity) decode(StringDecryptor.decrypt("", -447898857));
        value58 = (HostileEntity) decode(StringDecryptor.decrypt("", -430467688));

        value59 = (HostileEntity) decode(StringDecryptor.decrypt("", 47538327));
        value60 = (HostileEntity) decode(StringDecryptor.decrypt("", 133621045));
        value61 = (HostileEntity) decode(StringDecryptor.decrypt("", 300924136));
        value62 = (HostileEntity) decode(StringDecryptor.decrypt("", -1139957420));

        FeatureRegistry = decode(StringDecryptor.decrypt("", -708849160));
        DataWatcher2 = decode(StringDecryptor.decrypt("", -1113565839));
        constant06 = decode(StringDecryptor.decrypt("", 2001326480));
        StateHolder = decode(StringDecryptor.decrypt("", -1523757467));
        constant07 = decode(StringDecryptor.decrypt("", 1250665153));
        PitchClampModule = decode(StringDecryptor.decrypt("", -1055484842));

        constant08 = decode(StringDecryptor.decrypt("", -1862805027));
        EntityTickHandler = decode(StringDecryptor.decrypt("", 42656882));
        RegistryConfig = decode(StringDecryptor.decrypt("", 323915835));
        constant09 = decode(StringDecryptor.decrypt("", 1783907560));
        SettingsModule2 = decode(StringDecryptor.decrypt("", 1664775064));
        EntityOutlineRenderer = decode(StringDecryptor.decrypt("", 1368670494));

        DefaultPanel = decode(StringDecryptor.decrypt("", 72378174));
        FallbackFeature = decode(StringDecryptor.decrypt("", 541209822));

        EspModule = decode(StringDecryptor.decrypt("", 574191966));
        PlayerEspModule = decode(StringDecryptor.decrypt("", -1059828972));
        LightingOverride = decode(StringDecryptor.decrypt("", -1186717809));
        TracerModule = decode(StringDecryptor.decrypt("", -1251517271));
        getParts = decode(StringDecryptor.decrypt("", 1274133230));
        NametagRenderer = decode(StringDecryptor.decrypt("", 193364428));

        StringLabel = decode(StringDecryptor.decrypt("", -380898297));
        constant10 = decode(StringDecryptor.decrypt("", -1225445126));
        TrajectoryRenderer = decode(StringDecryptor.decrypt("", 1983159314));
        World2 = decode(StringDecryptor.decrypt("", -998651860));
        TrackedEntity2 = decode(StringDecryptor.decrypt("", -1608309783));
        Flags2 = decode(StringDecryptor.decrypt("", -586686565));
        KillAura = decode(StringDecryptor.decrypt("", 1268543121));

        ClientModule2 = decode(StringDecryptor.decrypt("", 695943277));
        TargetEsp = decode(StringDecryptor.decrypt("", -1993313732));
        PathOverlay = decode(StringDecryptor.decrypt("", -493327695));
        Axis4 = decode(StringDecryptor.decrypt("", -381924360));
        ScaffoldModule = decode(StringDecryptor.decrypt("", 768055162));
        DefaultTier = decode(StringDecryptor.decrypt("", -441314140));

        AimAssist = (KeyToken) decode(StringDecryptor.decrypt("", 1334583910));
        constant11 = decode(StringDecryptor.decrypt("", -564306829));
        SliderModule = decode(StringDecryptor.decrypt("", -1081900252));
        MotionModule = decode(StringDecryptor.decrypt("", 1756834060));
        constant12 = decode(StringDecryptor.decrypt("", -544010894));
        SystemInfo2 = decode(StringDecryptor.decrypt("", -1817322318));
        HudRenderer = decode(StringDecryptor.decrypt("", 1987697803));
        constant13 = decode(StringDecryptor.decrypt("", -2102977998));

        ValueComparator = decode(StringDecryptor.decrypt("", -2069904210));
        ClickListener2 = decode(StringDecryptor.decrypt("", -1588795425));
        ConfigManager = decode(StringDecryptor.decrypt("", -229846408));
        MacroEditorScreen = decode(StringDecryptor.decrypt("", -706419218));

        HostnameValidator2 = (ValueToken) decode(StringDecryptor.decrypt("", 2084764876));
        TextButton = (GuardedPlayerController) decode(StringDecryptor.decrypt("", 25527105));
        constant26 = decode(StringDecryptor.decrypt("", -1098143379));

        ClickGuiPanel = decode(StringDecryptor.decrypt("", 1690679492));
        MenuEntry = decode(StringDecryptor.decrypt("", -337529356));
        RemoteTextScreen = decode(StringDecryptor.decrypt("", -1742784381));
        ClickGui = decode(StringDecryptor.decrypt("", -794225731));

        SlotEntryCollector = decode(StringDecryptor.decrypt("", -188182800));
        ModuleInitializer = decode(StringDecryptor.decrypt("", -742290444));
        WindowPanel = decode(StringDecryptor.decrypt("", 836621708));
        ConfigPanel = decode(StringDecryptor.decrypt("", 1422077970));
        HudElement = decode(StringDecryptor.decrypt("", -877114824));
        constant14 = decode(StringDecryptor.decrypt("", 1584136047));
        ArrayListHud = decode(StringDecryptor.decrypt("", 1586530420));
        ValueSlider = decode(StringDecryptor.decrypt("", 1940415267));
        FontRenderer = decode(StringDecryptor.decrypt("", 183223004));
        TextRenderer = decode(StringDecryptor.decrypt("", 622524268));
        ScrollingTextScreen = decode(StringDecryptor.decrypt("", 758405848));
        CategoryPanel = decode(StringDecryptor.decrypt("", 708347469));
        parts = decode(StringDecryptor.decrypt("", -601497386));
        Setting = decode(StringDecryptor.decrypt("", 466134316));

        constant15 = decode(StringDecryptor.decrypt("", -981174704));
        ScoreUtil = (StyledTextLayout) decode(StringDecryptor.decrypt("", -275280747));
        constant16 = decode(StringDecryptor.decrypt("", 614742266));
        EntryRegistry = decode(StringDecryptor.decrypt("", -1849256790));
        LocalPlayer = decode(StringDecryptor.decrypt("", -2138974007));
        rearRight = decode(StringDecryptor.decrypt("", -1670144760));

        Theme = decode(StringDecryptor.decrypt("", 1652114499));
        ToggleButton = decode(StringDecryptor.decrypt("", 1609816544));
        ButtonRenderer = decode(StringDecryptor.decrypt("", 1365287571));
        TextListPanel = decode(StringDecryptor.decrypt("", 1662455820));
        AnimatedLabel = decode(StringDecryptor.decrypt("", -251723199));
        AnimatedWidget = decode(StringDecryptor.decrypt("", 415899666));

        ChatPrinter = decode(StringDecryptor.decrypt("", -129359062));
        GameWorld = decode(StringDecryptor.decrypt("", -501903366));
        Jitter = decode(StringDecryptor.decrypt("", 1105429361));
        ParticleField = decode(StringDecryptor.decrypt("", -1142843927));
        retargetTicks = decode(StringDecryptor.decrypt("", 294902739));
        constant17 = decode(StringDecryptor.decrypt("", 1924361374));

        ParallelScanner = decode(StringDecryptor.decrypt("", -754829179));
        PortProbeTask = decode(StringDecryptor.decrypt("", -557723740));
        ProxySettingsScreen = decode(StringDecryptor.decrypt("", -397288374));
        DraggablePanel = decode(StringDecryptor.decrypt("", 1477389634));
        TileCursor = decode(StringDecryptor.decrypt("", 1648544296));

        ItemList2 = (BlockPropagator) decode(StringDecryptor.decrypt("", 571587558));
        ValueSlider2 = decode(StringDecryptor.decrypt("", -502313531));
        MenuScreen2 = decode(StringDecryptor.decrypt("", -287990196));
        DelayedTask = decode(StringDecryptor.decrypt("", -1806404567));
        QueueState = decode(StringDecryptor.decrypt("", -582918015));
        ServerQueueWorker = decode(StringDecryptor.decrypt("", 1173841844));
        TextInputField = decode(StringDecryptor.decrypt("", -1320931035));

        constant18 = decode(StringDecryptor.decrypt("", -1818091141));
        ItemFactory = (ItemListHelper) decode(StringDecryptor.decrypt("", -1400224160));
        constant19 = decode(StringDecryptor.decrypt("", -644498987));
        KeyUtils = decode(StringDecryptor.decrypt("", -1059016955));
        KeyCode2 = decode(StringDecryptor.decrypt("", 1517593161));
        constant20 = decode(StringDecryptor.decrypt("", 1843874296));
        Stopwatch2 = decode(StringDecryptor.decrypt("", 641668673));
        Theme2 = (EntityPushModule) decode(StringDecryptor.decrypt("", 1589869163));
        Colors = decode(StringDecryptor.decrypt("", -1906561864));
        WeaponSelector = decode(StringDecryptor.decrypt("", 1951564682));
        itemEntry = decode(StringDecryptor.decrypt("", 901499946));
        HeldItemRenderer = decode(StringDecryptor.decrypt("", -1637895149));
        constant21 = decode(StringDecryptor.decrypt("", 1147425552));
        Physics = decode(StringDecryptor.decrypt("", 354789629));
        PathSampler = decode(StringDecryptor.decrypt("", -1940481659));
        constant22 = decode(StringDecryptor.decrypt("", 424213085));
        FieldAccessException = decode(StringDecryptor.decrypt("", 2139227307));
        ClassLookupException = decode(StringDecryptor.decrypt("", 558493835));
        MissingTypeException = decode(StringDecryptor.decrypt("", -1241074843));
        EnumLookupException = decode(StringDecryptor.decrypt("", 1451669925));
        ArgumentMessageException = decode(StringDecryptor.decrypt("", 221188894));
        ChainedStringException = decode(StringDecryptor.decrypt("", 1452137836));
        constant23 = decode(StringDecryptor.decrypt("", -974791275));
        Rotation = decode(StringDecryptor.decrypt("", 436951464));
        RotationUtils = decode(StringDecryptor.decrypt("", 1653002524));
        constant24 = decode(StringDecryptor.decrypt("", -1328628128));
        KeyUtil = decode(StringDecryptor.decrypt("", -361893018));
        Settings = decode(StringDecryptor.decrypt("", -876714284));
        constant25 = decode(StringDecryptor.decrypt("", 1323149803));
    }

    /** Resolves an item from its identifier. */
    private static Item decode(String id) {
        return (Item) ((ValueWrapper) Item.EMPTY).lookup(new ResourceLocation(id));
    }
}
