package com.draratro.csx.meta.entity;

import com.draratro.csx.meta.StringUtil;
import com.draratro.csx.meta.SupplierType;

/**
 * ジャンル分類コード.<br>
 */
public enum GenreType {
    /** LEVEL 1 MOVIE(Gracenote). */
    L1Movie(1, "67856", " Movie", SupplierType.GRACENOTE),
    /** LEVEL 1 TV Series(Gracenote). */
    L1TVSeries(1, "67857", " TV Series", SupplierType.GRACENOTE),
    /** LEVEL 1 Sports(Gracenote). */
    L1Sports(1, "67858", " Sports", SupplierType.GRACENOTE),
    /** LEVEL 1 News / Info(Gracenote). */
    L1NewsInfo(1, "67859", " News / Info", SupplierType.GRACENOTE),
    /** LEVEL 1 Entertainment(Gracenote). */
    L1Entertainment(1, "67860", " Entertainment", SupplierType.GRACENOTE),
    /** LEVEL 1 Music(Gracenote). */
    L1Music(1, "67861", " Music", SupplierType.GRACENOTE),
    /** LEVEL 1 Kids(Gracenote). */
    L1Kids(1, "67862", " Kids", SupplierType.GRACENOTE),
    /** LEVEL 1 Topics / Documentary(Gracenote). */
    L1TopicsDocumentary(1, "67863", " Topics / Documentary", SupplierType.GRACENOTE),
    /** LEVEL 1 Anime(CSX_TV). */
    L1Anime(1, "00001", " Anime", SupplierType.CSX_TV),

    /** LEVEL 2 Other(Gracenote). */
    L2Other(2, "67864", " Other", SupplierType.GRACENOTE),
    /** LEVEL 2 Action(Gracenote). */
    L2Action(2, "67865", " Action", SupplierType.GRACENOTE),
    /** LEVEL 2 Adult(Gracenote). */
    L2Adult(2, "67866", " Adult", SupplierType.GRACENOTE),
    /** LEVEL 2 Adventure(Gracenote). */
    L2Adventure(2, "67867", " Adventure", SupplierType.GRACENOTE),
    /** LEVEL 2 Animation(Gracenote). */
    L2Animation(2, "67868", " Animation", SupplierType.GRACENOTE),
    /** LEVEL 2 Art / Experimental(Gracenote). */
    L2ArtExperimental(2, "67869", " Art / Experimental", SupplierType.GRACENOTE),
    /** LEVEL 2 Biopics(Gracenote). */
    L2Biopics(2, "67870", " Biopics", SupplierType.GRACENOTE),
    /** LEVEL 2 Classic / Literature(Gracenote). */
    L2ClassicLiterature(2, "67871", " Classic / Literature", SupplierType.GRACENOTE),
    /** LEVEL 2 Comedy(Gracenote). */
    L2Comedy(2, "67872", " Comedy", SupplierType.GRACENOTE),
    /** LEVEL 2 Crime(Gracenote). */
    L2Crime(2, "67873", " Crime", SupplierType.GRACENOTE),
    /** LEVEL 2 Drama(Gracenote). */
    L2Drama(2, "67874", " Drama", SupplierType.GRACENOTE),
    /** LEVEL 2 Documentary(Gracenote). */
    L2Documentary(2, "67875", " Documentary", SupplierType.GRACENOTE),
    /** LEVEL 2 Epic(Gracenote). */
    L2Epic(2, "67876", " Epic", SupplierType.GRACENOTE),
    /** LEVEL 2 Fantasy(Gracenote). */
    L2Fantasy(2, "67877", " Fantasy", SupplierType.GRACENOTE),
    /** LEVEL 2 History(Gracenote). */
    L2History(2, "67878", " History", SupplierType.GRACENOTE),
    /** LEVEL 2 Horror(Gracenote). */
    L2Horror(2, "67879", " Horror", SupplierType.GRACENOTE),
    /** LEVEL 2 Musical(Gracenote). */
    L2Musical(2, "67880", " Musical", SupplierType.GRACENOTE),
    /** LEVEL 2 Mystery(Gracenote). */
    L2Mystery(2, "67881", " Mystery", SupplierType.GRACENOTE),
    /** LEVEL 2 Romance(Gracenote). */
    L2Romance(2, "67882", " Romance", SupplierType.GRACENOTE),
    /** LEVEL 2 Science fiction(Gracenote). */
    L2Sciencefiction(2, "67883", " Science fiction", SupplierType.GRACENOTE),
    /** LEVEL 2 Spy(Gracenote). */
    L2Spy(2, "67884", " Spy", SupplierType.GRACENOTE),
    /** LEVEL 2 Swashbuckler(Gracenote). */
    L2Swashbuckler(2, "67885", " Swashbuckler", SupplierType.GRACENOTE),
    /** LEVEL 2 Teenager(Gracenote). */
    L2Teenager(2, "67886", " Teenager", SupplierType.GRACENOTE),
    /** LEVEL 2 Thriller(Gracenote). */
    L2Thriller(2, "67887", " Thriller", SupplierType.GRACENOTE),
    /** LEVEL 2 War(Gracenote). */
    L2War(2, "67888", " War", SupplierType.GRACENOTE),
    /** LEVEL 2 Western(Gracenote). */
    L2Western(2, "67889", " Western", SupplierType.GRACENOTE),
    /** LEVEL 2 Docudrama(Gracenote). */
    L2Docudrama(2, "67890", " Docudrama", SupplierType.GRACENOTE),
    /** LEVEL 2 Hospital(Gracenote). */
    L2Hospital(2, "67891", " Hospital", SupplierType.GRACENOTE),
    /** LEVEL 2 ProceduralDrama(Gracenote). */
    L2ProceduralDrama(2, "67892", " Procedural Drama", SupplierType.GRACENOTE),
    /** LEVEL 2 Reality(Gracenote). */
    L2Reality(2, "67893", " Reality", SupplierType.GRACENOTE),
    /** LEVEL 2 Sitcom(Gracenote). */
    L2Sitcom(2, "67894", " Sitcom", SupplierType.GRACENOTE),
    /** LEVEL 2 Soap(Gracenote). */
    L2Soap(2, "67895", " Soap", SupplierType.GRACENOTE),
    /** LEVEL 2 Other Sports(Gracenote). */
    L2OtherSports(2, "67896", " Other Sports", SupplierType.GRACENOTE),
    /** LEVEL 2 Athletics / Track & Field(Gracenote). */
    L2AthleticsTrackField(2, "67897", " Athletics / Track & Field", SupplierType.GRACENOTE),
    /** LEVEL 2 Baseball(Gracenote). */
    L2Baseball(2, "67898", " Baseball", SupplierType.GRACENOTE),
    /** LEVEL 2 Basketball(Gracenote). */
    L2Basketball(2, "67899", " Basketball", SupplierType.GRACENOTE),
    /** LEVEL 2 Boxing(Gracenote). */
    L2Boxing(2, "67900", " Boxing", SupplierType.GRACENOTE),
    /** LEVEL 2 Cricket(Gracenote). */
    L2Cricket(2, "67901", " Cricket", SupplierType.GRACENOTE),
    /** LEVEL 2 Cycling(Gracenote). */
    L2Cycling(2, "67902", " Cycling", SupplierType.GRACENOTE),
    /** LEVEL 2 Equestrian(Gracenote). */
    L2Equestrian(2, "67903", " Equestrian", SupplierType.GRACENOTE),
    /** LEVEL 2 Extreme Sports(Gracenote). */
    L2ExtremeSports(2, "67904", " Extreme Sports", SupplierType.GRACENOTE),
    /** LEVEL 2 Field Hockey(Gracenote). */
    L2FieldHockey(2, "67905", " Field Hockey", SupplierType.GRACENOTE),
    /** LEVEL 2 Football(Gracenote). */
    L2Football(2, "67906", " Football", SupplierType.GRACENOTE),
    /** LEVEL 2 Golf(Gracenote). */
    L2Golf(2, "67907", " Golf", SupplierType.GRACENOTE),
    /** LEVEL 2 Handball(Gracenote). */
    L2Handball(2, "67908", " Handball", SupplierType.GRACENOTE),
    /** LEVEL 2 Ice Hockey(Gracenote). */
    L2IceHockey(2, "67909", " Ice Hockey", SupplierType.GRACENOTE),
    /** LEVEL 2 Martial Arts(Gracenote). */
    L2MartialArts(2, "67910", " Martial Arts", SupplierType.GRACENOTE),
    /** LEVEL 2 Motor Sports(Gracenote). */
    L2MotorSports(2, "67911", " Motor Sports", SupplierType.GRACENOTE),
    /** LEVEL 2 Olympics(Gracenote). */
    L2Olympics(2, "67912", " Olympics", SupplierType.GRACENOTE),
    /** LEVEL 2 Team Sports(Gracenote). */
    L2TeamSports(2, "67913", " Team Sports", SupplierType.GRACENOTE),
    /** LEVEL 2 Physical Fitness(Gracenote). */
    L2PhysicalFitness(2, "67914", " Physical Fitness", SupplierType.GRACENOTE),
    /** LEVEL 2 Pro Wrestling(Gracenote). */
    L2ProWrestling(2, "67915", " Pro Wrestling", SupplierType.GRACENOTE),
    /** LEVEL 2 Sailing(Gracenote). */
    L2Sailing(2, "67916", " Sailing", SupplierType.GRACENOTE),
    /** LEVEL 2 Soccer(Gracenote). */
    L2Soccer(2, "67917", " Soccer", SupplierType.GRACENOTE),
    /** LEVEL 2 Special Event(Gracenote). */
    L2SpecialEvent(2, "67918", " Special Event", SupplierType.GRACENOTE),
    /** LEVEL 2 Sports News(Gracenote). */
    L2SportsNews(2, "67919", " Sports News", SupplierType.GRACENOTE),
    /** LEVEL 2 Tennis(Gracenote). */
    L2Tennis(2, "67920", " Tennis", SupplierType.GRACENOTE),
    /** LEVEL 2 Volleyball(Gracenote). */
    L2Volleyball(2, "67921", " Volleyball", SupplierType.GRACENOTE),
    /** LEVEL 2 Water Sports(Gracenote). */
    L2WaterSports(2, "67922", " Water Sports", SupplierType.GRACENOTE),
    /** LEVEL 2 Winter Sports(Gracenote). */
    L2WinterSports(2, "67923", " Winter Sports", SupplierType.GRACENOTE),
    /** LEVEL 2 Community Issues(Gracenote). */
    L2CommunityIssues(2, "67924", " Community Issues", SupplierType.GRACENOTE),
    /** LEVEL 2 Current Affairs(Gracenote). */
    L2CurrentAffairs(2, "67925", " Current Affairs", SupplierType.GRACENOTE),
    /** LEVEL 2 Finance & Economics(Gracenote). */
    L2FinanceEconomics(2, "67926", " Finance & Economics", SupplierType.GRACENOTE),
    /** LEVEL 2 Infomercial / Shopping(Gracenote). */
    L2InfomercialShopping(2, "67927", " Infomercial / Shopping", SupplierType.GRACENOTE),
    /** LEVEL 2 Instructional(Gracenote). */
    L2Instructional(2, "67928", " Instructional", SupplierType.GRACENOTE),
    /** LEVEL 2 Interview(Gracenote). */
    L2Interview(2, "67929", " Interview", SupplierType.GRACENOTE),
    /** LEVEL 2 News(Gracenote). */
    L2News(2, "67930", " News", SupplierType.GRACENOTE),
    /** LEVEL 2 News Magazine(Gracenote). */
    L2NewsMagazine(2, "67931", " News Magazine", SupplierType.GRACENOTE),
    /** LEVEL 2 Politics(Gracenote). */
    L2Politics(2, "67932", " Politics", SupplierType.GRACENOTE),
    /** LEVEL 2 Weather(Gracenote). */
    L2Weather(2, "67933", " Weather", SupplierType.GRACENOTE),
    /** LEVEL 2 Award Ceremonies(Gracenote). */
    L2AwardCeremonies(2, "67934", " Award Ceremonies", SupplierType.GRACENOTE),
    /** LEVEL 2 Charity Program(Gracenote). */
    L2CharityProgram(2, "67935", " Charity Program", SupplierType.GRACENOTE),
    /** LEVEL 2 Comedy Show(Gracenote). */
    L2ComedyShow(2, "67936", " Comedy Show", SupplierType.GRACENOTE),
    /** LEVEL 2 Entertainment News(Gracenote). */
    L2EntertainmentNews(2, "67937", " Entertainment News", SupplierType.GRACENOTE),
    /** LEVEL 2 Game / Quiz show(Gracenote). */
    L2GameQuizshow(2, "67938", " Game / Quiz show", SupplierType.GRACENOTE),
    /** LEVEL 2 Stage Production(Gracenote). */
    L2StageProduction(2, "67939", " Stage Production", SupplierType.GRACENOTE),
    /** LEVEL 2 Talk show(Gracenote). */
    L2Talkshow(2, "67940", " Talk show", SupplierType.GRACENOTE),
    /** LEVEL 2 Alternative(Gracenote). */
    L2Alternative(2, "67941", " Alternative", SupplierType.GRACENOTE),
    /** LEVEL 2 Blues(Gracenote). */
    L2Blues(2, "67942", " Blues", SupplierType.GRACENOTE),
    /** LEVEL 2 Charts(Gracenote). */
    L2Charts(2, "67943", " Charts", SupplierType.GRACENOTE),
    /** LEVEL 2 Childrens(Gracenote). */
    L2Childrens(2, "67944", " Children's", SupplierType.GRACENOTE),
    /** LEVEL 2 Classical(Gracenote). */
    L2Classical(2, "67945", " Classical", SupplierType.GRACENOTE),
    /** LEVEL 2 Concerts(Gracenote). */
    L2Concerts(2, "67946", " Concerts", SupplierType.GRACENOTE),
    /** LEVEL 2 Country & Folk(Gracenote). */
    L2CountryFolk(2, "67947", " Country & Folk", SupplierType.GRACENOTE),
    /** LEVEL 2 Dance & House(Gracenote). */
    L2DanceHouse(2, "67948", " Dance & House", SupplierType.GRACENOTE),
    /** LEVEL 2 Easy Listening(Gracenote). */
    L2EasyListening(2, "67949", " Easy Listening", SupplierType.GRACENOTE),
    /** LEVEL 2 Electronica(Gracenote). */
    L2Electronica(2, "67950", " Electronica", SupplierType.GRACENOTE),
    /** LEVEL 2 Hip-Hop / Rap(Gracenote). */
    L2HipHopRap(2, "67951", " Hip-Hop / Rap", SupplierType.GRACENOTE),
    /** LEVEL 2 Holiday(Gracenote). */
    L2Holiday(2, "67952", " Holiday", SupplierType.GRACENOTE),
    /** LEVEL 2 IndieRock(Gracenote). */
    L2IndieRock(2, "67953", " Indie Rock", SupplierType.GRACENOTE),
    /** LEVEL 2 Jazz(Gracenote). */
    L2Jazz(2, "67954", " Jazz", SupplierType.GRACENOTE),
    /** LEVEL 2 Latin(Gracenote). */
    L2Latin(2, "67955", " Latin", SupplierType.GRACENOTE),
    /** LEVEL 2 Metal(Gracenote). */
    L2Metal(2, "67956", " Metal", SupplierType.GRACENOTE),
    /** LEVEL 2 New Age(Gracenote). */
    L2NewAge(2, "67957", " New Age", SupplierType.GRACENOTE),
    /** LEVEL 2 Pop(Gracenote). */
    L2Pop(2, "67958", " Pop", SupplierType.GRACENOTE),
    /** LEVEL 2 Punk(Gracenote). */
    L2Punk(2, "67959", " Punk", SupplierType.GRACENOTE),
    /** LEVEL 2 R&B(Gracenote). */
    L2RB(2, "67960", " R&B", SupplierType.GRACENOTE),
    /** LEVEL 2 Reggae(Gracenote). */
    L2Reggae(2, "67961", " Reggae", SupplierType.GRACENOTE),
    /** LEVEL 2 Religious(Gracenote). */
    L2Religious(2, "67962", " Religious", SupplierType.GRACENOTE),
    /** LEVEL 2 Rock(Gracenote). */
    L2Rock(2, "67963", " Rock", SupplierType.GRACENOTE),
    /** LEVEL 2 Soundtrack / Musical(Gracenote). */
    L2SoundtrackMusical(2, "67964", " Soundtrack / Musical", SupplierType.GRACENOTE),
    /** LEVEL 2 Spoken & Audio(Gracenote). */
    L2SpokenAudio(2, "67965", " Spoken & Audio", SupplierType.GRACENOTE),
    /** LEVEL 2 Traditional(Gracenote). */
    L2Traditional(2, "67966", " Traditional", SupplierType.GRACENOTE),
    /** LEVEL 2 Travel & Adventure(Gracenote). */
    L2TravelAdventure(2, "67967", " Travel & Adventure", SupplierType.GRACENOTE),
    /** LEVEL 2 Fantasy & Superheroes(Gracenote). */
    L2FantasySuperheroes(2, "67968", " Fantasy & Superheroes", SupplierType.GRACENOTE),
    /** LEVEL 2 Animals & Pets(Gracenote). */
    L2AnimalsPets(2, "67969", " Animals & Pets", SupplierType.GRACENOTE),
    /** LEVEL 2 Art & Design(Gracenote). */
    L2ArtDesign(2, "67970", " Art & Design", SupplierType.GRACENOTE),
    /** LEVEL 2 Business & Industry(Gracenote). */
    L2BusinessIndustry(2, "67971", " Business & Industry", SupplierType.GRACENOTE),
    /** LEVEL 2 Education(Gracenote). */
    L2Education(2, "67972", " Education", SupplierType.GRACENOTE),
    /** LEVEL 2 Ethnicity & Culture(Gracenote). */
    L2EthnicityCulture(2, "67973", " Ethnicity & Culture", SupplierType.GRACENOTE),
    /** LEVEL 2 Family & Relationships(Gracenote). */
    L2FamilyRelationships(2, "67974", " Family & Relationships", SupplierType.GRACENOTE),
    /** LEVEL 2 Fashion(Gracenote). */
    L2Fashion(2, "67975", " Fashion", SupplierType.GRACENOTE),
    /** LEVEL 2 Film, Literature & Arts(Gracenote). */
    L2FilmLiteratureArts(2, "67976", " Film, Literature & Arts", SupplierType.GRACENOTE),
    /** LEVEL 2 Fire & Rescue(Gracenote). */
    L2FireRescue(2, "67977", " Fire & Rescue", SupplierType.GRACENOTE),
    /** LEVEL 2 Fitness & Exercise(Gracenote). */
    L2FitnessExercise(2, "67978", " Fitness & Exercise", SupplierType.GRACENOTE),
    /** LEVEL 2 Food & Cooking(Gracenote). */
    L2FoodCooking(2, "67979", " Food & Cooking", SupplierType.GRACENOTE),
    /** LEVEL 2 Government & Politics(Gracenote). */
    L2GovernmentPolitics(2, "67980", " Government & Politics", SupplierType.GRACENOTE),
    /** LEVEL 2 Health & Wellness(Gracenote). */
    L2HealthWellness(2, "67981", " Health & Wellness", SupplierType.GRACENOTE),
    /** LEVEL 2 Hobbies & Games(Gracenote). */
    L2HobbiesGames(2, "67982", " Hobbies & Games", SupplierType.GRACENOTE),
    /** LEVEL 2 Holidays & Events(Gracenote). */
    L2HolidaysEvents(2, "67983", " Holidays & Events", SupplierType.GRACENOTE),
    /** LEVEL 2 Home & Garden(Gracenote). */
    L2HomeGarden(2, "67984", " Home & Garden", SupplierType.GRACENOTE),
    /** LEVEL 2 Law(Gracenote). */
    L2Law(2, "67985", " Law", SupplierType.GRACENOTE),
    /** LEVEL 2 Music(Gracenote). */
    L2Music(2, "67986", " Music", SupplierType.GRACENOTE),
    /** LEVEL 2 Outdoors(Gracenote). */
    L2Outdoors(2, "67987", " Outdoors", SupplierType.GRACENOTE),
    /** LEVEL 2 Performing Arts(Gracenote). */
    L2PerformingArts(2, "67988", " Performing Arts", SupplierType.GRACENOTE),
    /** LEVEL 2 Police & Investigation(Gracenote). */
    L2PoliceInvestigation(2, "67989", " Police & Investigation", SupplierType.GRACENOTE),
    /** LEVEL 2 Popular Culture(Gracenote). */
    L2PopularCulture(2, "67990", " Popular Culture", SupplierType.GRACENOTE),
    /** LEVEL 2 Religion & Spirituality(Gracenote). */
    L2ReligionSpirituality(2, "67991", " Religion & Spirituality", SupplierType.GRACENOTE),
    /** LEVEL 2 Science(Gracenote). */
    L2Science(2, "67992", " Science", SupplierType.GRACENOTE),
    /** LEVEL 2 Sexuality(Gracenote). */
    L2Sexuality(2, "67993", " Sexuality", SupplierType.GRACENOTE),
    /** LEVEL 2 Society(Gracenote). */
    L2Society(2, "67994", " Society", SupplierType.GRACENOTE),
    /** LEVEL 2 Technology & Media(Gracenote). */
    L2TechnologyMedia(2, "67995", " Technology & Media", SupplierType.GRACENOTE),
    /** LEVEL 2 The Supernatural(Gracenote). */
    L2TheSupernatural(2, "67996", " The Supernatural", SupplierType.GRACENOTE),
    /** LEVEL 2 Transportation(Gracenote). */
    L2Transportation(2, "67997", " Transportation", SupplierType.GRACENOTE),
    /** LEVEL 2 Samurai(Gracenote). */
    L2Samurai(2, "70996", " Samurai", SupplierType.GRACENOTE),
    /** LEVEL 2 WideShow(Gracenote). */
    L2WideShow(2, "70997", " Wide Show", SupplierType.GRACENOTE),
    /** LEVEL 2 VarietyShow(Gracenote). */
    L2VarietyShow(2, "70998", " Variety Show", SupplierType.GRACENOTE),
    /** LEVEL 2 Domestic Movie(Gracenote). */
    L2DomesticMovie(2, "70999", " Domestic Movie", SupplierType.GRACENOTE),
    /** LEVEL 2 Tokusatsu(Gracenote). */
    L2Tokusatsu(2, "71000", " Tokusatsu", SupplierType.GRACENOTE),
    /** LEVEL 2 Anime(Gracenote). */
    L2Anime(2, "71001", " Anime", SupplierType.GRACENOTE),
    /** LEVEL 2 Sumo(Gracenote). */
    L2Sumo(2, "71002", " Sumo", SupplierType.GRACENOTE),
    /** LEVEL 2 Sports(Gracenote). */
    L2Sports(2, "71003", " Sports", SupplierType.GRACENOTE),
    /** LEVEL 2 Rakugo(Gracenote). */
    L2Rakugo(2, "71004", " Rakugo", SupplierType.GRACENOTE),
    /** LEVEL 2 Other Music(Gracenote). */
    L2OtherMusic(2, "71005", " Other Music", SupplierType.GRACENOTE),
    /** LEVEL 2 Other Documentaries(Gracenote). */
    L2OtherDocumentaries(2, "71006", " Other Documentaries", SupplierType.GRACENOTE),
    /** LEVEL 2 Nature(Gracenote). */
    L2Nature(2, "71007", " Nature", SupplierType.GRACENOTE),
    /** LEVEL 2 Language(Gracenote). */
    L2Language(2, "71008", " Language", SupplierType.GRACENOTE),
    /** LEVEL 2 J-Pop(Gracenote). */
    L2JPop(2, "71009", " J-Pop", SupplierType.GRACENOTE),
    /** LEVEL 2 Information(Gracenote). */
    L2Information(2, "71010", " Information", SupplierType.GRACENOTE),
    /** LEVEL 2 Ice Skating(Gracenote). */
    L2IceSkating(2, "71011", " Ice Skating", SupplierType.GRACENOTE),
    /** LEVEL 2 Foreign Music(Gracenote). */
    L2ForeignMusic(2, "71012", " Foreign Music", SupplierType.GRACENOTE),
    /** LEVEL 2 Foreign Movie(Gracenote). */
    L2ForeignMovie(2, "71013", " Foreign Movie", SupplierType.GRACENOTE),
    /** LEVEL 2 Foreign Drama(Gracenote). */
    L2ForeignDrama(2, "71014", " Foreign Drama", SupplierType.GRACENOTE),
    /** LEVEL 2 Environment(Gracenote). */
    L2Environment(2, "71015", " Environment", SupplierType.GRACENOTE),
    /** LEVEL 2 Entertainment(Gracenote). */
    L2Entertainment(2, "71016", " Entertainment", SupplierType.GRACENOTE),
    /** LEVEL 2 Enka(Gracenote). */
    L2Enka(2, "71017", " Enka", SupplierType.GRACENOTE);

    /** レベル. */
    private final int level;
    /** 提供者側のジャンルID. */
    private final String supplierId;
    /** ジャンル名. */
    private final String name;
    /** 統一ID. */
    private final String id;

    /**
     * Set once per constant; it also prefixes the string hashed into the unified id below, so
     * changing a constant's supplier type changes its id.
     */
    protected final SupplierType suppierType;

    /**
     * コンストラクタ.
     * @param level レベル
     * @param supplierId 提供者側のジャンルID
     * @param name ジャンル名
     * @param supplierType 提供者種別
     */
    GenreType(int level, String supplierId, String name, SupplierType supplierType) {
        this.level = level;
        this.supplierId = supplierId;
        this.name = name;
        this.suppierType = supplierType;
        // The unified id is derived from supplier type plus supplier genre id, e.g. GRACENOTE with
        // "67856". It is therefore stable only while both parts stay the same, and any stored ids
        // depend on them. Two constants with the same supplier and supplier id would get the same
        // id, and fromId would then return only the first one declared.
        this.id = StringUtil.createUuid(supplierType + supplierId);
    }

    /**
     * Returns the display name, which keeps its leading space exactly as declared, e.g. " Movie".
     * Callers comparing or showing the name must trim it themselves.
     */
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * レベルを取得.
     * @return レベル
     */
    public int getLevel() {
        // Level 1 is a top-level category and level 2 is a sub-genre; no link between the two
        // levels is stored here.
        return this.level;
    }

    /**
     * 提供者側のジャンルIDを取得.
     * @return 提供者側のジャンルID
     */
    public String getSupplierId() {
        // Supplier ids are unique among the constants declared here, but not guaranteed across
        // supplier types, for example if another supplier reuses a Gracenote number.
        return this.supplierId;
    }

    /**
     * 統合IDを取得.
     * @return 統合ID
     */
    public String getId() {
        // This is the hashed unified id computed in the constructor, not the supplier's own code.
        return this.id;
    }
    
    /**
     * 統合IDからGenreTypeを取得する.
     * @return GenreType.
     */
    public static GenreType fromId(String id){
        // A null id throws NullPointerException rather than the IllegalArgumentException used for
        // an id that is not found.
        if (null == id) {
            throw new NullPointerException("id is null");
        }

        GenreType ret = null;
        for (GenreType value : values()) {
            // The first match in declaration order wins. This only matters if two constants ever
            // produce the same id.
            if (value.getId().equals(id)) {
                ret = value;
                break;
            }
        }

        if (null == ret) {
            // An unknown id is rejected rather than returning null, so callers must catch this
            // exception for input coming from outside.
            throw new IllegalArgumentException("No such enum : " + id);
        }

        return ret;
    }
    
    /**
     * 提供者側のジャンルIDからGenreTypeを取得する.
     * @return GenreType.
     */
    public static GenreType fromSupplierId(String supplierId){
        if (null == supplierId) {
            throw new NullPointerException("supplierId is null");
        }

        GenreType ret = null;
        for (GenreType value : values()) {
            // Compares exact strings: leading zeros matter, so "00001" matches L1Anime but "1"
            // does not.
            if (value.getSupplierId().equals(supplierId)) {
                ret = value;
                break;
            }
        }

        if (null == ret) {
            // An unknown supplier code is rejected instead of being mapped to a default genre such
            // as L2Other.
            throw new IllegalArgumentException("No such enum : " + supplierId);
        }

        return ret;
    }
    
    /**
     * The string form used for parsing is the unified id, not the display name from toString. So
     * fromString(x.toString()) does not round-trip.
     */
    public static GenreType fromString(String id) {
        return fromId(id);
    }
}
