/*
 * Implements the Room database over SQLite with ten entity tables plus Room's own
 * room_master_table. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates the tables and runs registered callbacks. That helper is what turns a file on disk
 * into a usable connection. createInvalidationTracker names the same ten tables, so observers of
 * any of them are told about writes. clearAllTables empties all ten tables in one transaction and
 * then compacts the file. newsDao hands out one shared DAO built on demand, and
 * getRequiredTypeConverters tells Room which converters that DAO needs.
 */
package com.renvofen.m4marry.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class because it calls library
 * APIs with raw generic maps and deprecated members. The class is final and only overrides hooks
 * of MFourMDataBase, so all table names, column lists and DAO wiring below must stay in step with
 * the entity classes they describe. Changing one side alone makes schema validation fail on the
 * next open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MFourMDataBase_Impl extends MFourMDataBase {
  // Holds the single DAO instance once newsDao has built it. It is volatile so a thread that sees
  // a non-null value without taking the lock also sees the fully constructed object. It stays null
  // until the first newsDao call.
  private volatile MastersDAO _mastersDAO;

  // Builds the SQLite open helper Room uses for every connection. It wraps the schema logic in a
  // RoomOpenHelper callback and hands it to the factory from the builder configuration. The helper
  // is only created here; no database file is opened until a readable or writable database is
  // first requested. At that point the callback's create, upgrade or open paths run.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 40, which becomes SQLite's user_version. A file at a
    // lower version, such as 39, sends RoomOpenHelper through the configured migrations (or
    // through dropAllTables then createAllTables when destructive fallback is allowed); with
    // neither it throws. The two strings after the delegate are the identity hash and the legacy
    // hash. On open, the hash stored in room_master_table must equal one of them or the open
    // fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(40) {
      // Runs when the file is new, or after a destructive reset, to lay down every table the
      // entities need. Each statement uses IF NOT EXISTS, so running it against a file that
      // already has some of these tables leaves those tables and their rows untouched. The column
      // lists here must match onValidateSchema exactly, including types and NOT NULL flags.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column here is NOT NULL, so any insert that leaves a text or flag field null is
        // rejected by SQLite with a constraint error. The id is AUTOINCREMENT, so SQLite assigns
        // it when the entity passes no id, and it never reuses an id even after rows are deleted.
        // The INTEGER columns podcast, video, infographics, slideshowIcon, isLive and
        // isExternalUrl hold numeric flags or counts from the entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `articleUrl` TEXT NOT NULL, `hybridContent` TEXT NOT NULL, `slugName` TEXT NOT NULL, `slugPath` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `image` TEXT NOT NULL, `squareImageUrl` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `podcast` INTEGER NOT NULL, `video` INTEGER NOT NULL, `infographics` INTEGER NOT NULL, `slideshowIcon` INTEGER NOT NULL, `videoYoutube` TEXT NOT NULL, `brightcoveId` TEXT NOT NULL, `brightcoveAccountId` TEXT NOT NULL, `articleType` TEXT NOT NULL, `isLive` INTEGER NOT NULL, `liveLabel` TEXT NOT NULL, `isExternalUrl` INTEGER NOT NULL, `sectionColorName` TEXT NOT NULL)");
        // The unique index makes the pair title plus thumbnail a natural key. For example,
        // inserting two articles both titled "A" with thumbnail "t.jpg" yields a conflict on the
        // second, and the DAO's conflict strategy decides whether it is replaced, ignored or
        // raises. Two rows with the same title but different thumbnails are both kept. The index
        // name must stay exactly as written because validation compares it by name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_article_table_title_thumbnail` ON `article_table` (`title`, `thumbnail`)");
        // The id here is a plain INTEGER NOT NULL primary key without AUTOINCREMENT, so callers
        // must supply it, and reusing an id collides with the existing row. Every other column is
        // nullable. Most are TEXT; noOfBrothers, noOfSisters, brothersMarried and sistersMarried
        // are INTEGER. Changing any type means changing the matching column in onValidateSchema
        // and providing a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_table` (`id` INTEGER NOT NULL, `preferredContactType` TEXT, `countries` TEXT, `locations` TEXT, `relationToUser` TEXT, `profileCreatedBy` TEXT, `residentialStatus` TEXT, `maritalStatus` TEXT, `bloodGroup` TEXT, `bodyType` TEXT, `complexion` TEXT, `physicalStatus` TEXT, `disabilityType` TEXT, `disabilityValue` TEXT, `disabilityStatus` TEXT, `diet` TEXT, `districts` TEXT, `districtsAll` TEXT, `smokingHabit` TEXT, `drinkingHabit` TEXT, `familyType` TEXT, `familyStatus` TEXT, `familyValue` TEXT, `hobbies` TEXT, `music` TEXT, `reading` TEXT, `movies` TEXT, `sports` TEXT, `food` TEXT, `dress` TEXT, `income` TEXT, `height` TEXT, `weight` TEXT, `stars` TEXT, `starsAll` TEXT, `education` TEXT, `educationGroups` TEXT, `occupation` TEXT, `occupationGroups` TEXT, `gender` TEXT, `languages` TEXT, `allLanguages` TEXT, `employedIn` TEXT, `religionsLang` TEXT, `religions` TEXT, `castes` TEXT, `childrenLivingWith` TEXT, `chovvaDosham` TEXT, `shuddhaJatakam` TEXT, `papaJatakam` TEXT, `papaJatakamSearch` TEXT, `birthTimeCorrection` TEXT, `deleteProfileReasons` TEXT, `deleteProfileOtherChannels` TEXT, `deleteProfileNotSatisfiedReasons` TEXT, `expressInterestMessage` TEXT, `declineInterestMessage` TEXT, `noOfChildren` TEXT, `spokenLanguages` TEXT, `chartFormat` TEXT, `lorbeNoMethod` TEXT, `kujadoshaCheck` TEXT, `papasamyaCheck` TEXT, `dasaSandiCheck` TEXT, `lorbeNoLanguages` TEXT, `lorbeNoReportType` TEXT, `orderXmlTypeCode` TEXT, `isdCodes` TEXT, `noOfBrothers` INTEGER, `noOfSisters` INTEGER, `brothersMarried` INTEGER, `sistersMarried` INTEGER, `identityProof` TEXT, `welneZoPackageGroups` TEXT, `hinduId` TEXT, `christianId` TEXT, `muslimId` TEXT, `hinduMotherTounges` TEXT, `helpdesk` TEXT, `profileHideDurations` TEXT, `regionalHelp` TEXT, `gdprCountries` TEXT, `chatbot` TEXT, `currency` TEXT, PRIMARY KEY(`id`))");
        // Holds one wide row per id with a caller-supplied integer key and nullable columns
        // throughout. Almost all fields are TEXT. forwardDisplay, photoProtected, isIndian,
        // emailVerificationMailSent and totalImagesUplaod are INTEGER. The column count must stay
        // equal to the 235 entries checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_profile_table` (`id` INTEGER NOT NULL, `profileId` TEXT, `forwardDisplay` INTEGER, `email` TEXT, `username` TEXT, `name` TEXT, `gender` TEXT, `dateOfBirth` TEXT, `age` TEXT, `aboutMe` TEXT, `photoProtected` INTEGER, `photoPassword` TEXT, `maritalStatus` TEXT, `haveChildren` TEXT, `childrenLivingWith` TEXT, `noOfChildren` TEXT, `motherTongue` TEXT, `spokenLanguages` TEXT, `countryLivingIn` TEXT, `permanentLocation` TEXT, `locationId` TEXT, `locationText` TEXT, `residentialStatus` TEXT, `belongsTo` TEXT, `education` TEXT, `educationDetail` TEXT, `employedIn` TEXT, `occupation` TEXT, `annualIncome` TEXT, `diet` TEXT, `smokingHabit` TEXT, `profileThumbImage` TEXT, `drinkingHabit` TEXT, `accountStatus` TEXT, `profileStatus` TEXT, `createdOn` TEXT, `registrationStatus` TEXT, `lastUpdate` TEXT, `lastLogin` TEXT, `previousLogin` TEXT, `profileCompleteness` TEXT, `emailVerified` TEXT, `linkedInUserName` TEXT, `isApproved` TEXT, `horoscopeProtected` TEXT, `horoscopePassword` TEXT, `primaryMobile` TEXT, `mobile1` TEXT, `mobile1CountryCode` TEXT, `mobile1ApprovalStatus` TEXT, `mobile1Onhold` TEXT, `mobile2` TEXT, `mobile2CountryCode` TEXT, `mobile2ApprovalStatus` TEXT, `mobile2Onhold` TEXT, `landline` TEXT, `landlineCountryCode` TEXT, `landlineAreaCode` TEXT, `landlineOnhold` TEXT, `landlineApprovalStatus` TEXT, `preferredContactType` TEXT, `preferredTimeToCall` TEXT, `contactPerson` TEXT, `relationToUser` TEXT, `profileCreatedBy` TEXT, `address1` TEXT, `address2` TEXT, `contactNoInternal` TEXT, `cityState` TEXT, `pinCode` TEXT, `country` TEXT, `religion` TEXT, `caste` TEXT, `subCaste` TEXT, `star` TEXT, `chovvaDosham` TEXT, `primaryHoroscope` TEXT, `shuddhaJatakam` TEXT, `horoscope` TEXT, `generatedHoroscope` TEXT, `papaJatakam` TEXT, `gothram` TEXT, `ornamentProfile` TEXT, `rahuDosham` TEXT, `nagaDosham` TEXT, `kujaDosham` TEXT, `mangalDosham` TEXT, `familyType` TEXT, `familyStatus` TEXT, `familyValue` TEXT, `fathersOccupation` TEXT, `mothersOccupation` TEXT, `noOfBrothers` TEXT, `brothersMarried` TEXT, `noOfSisters` TEXT, `sistersMarried` TEXT, `ancestralPlace` TEXT, `mothersAncestralPlace` TEXT, `aboutFamily` TEXT, `fathersFamilyName` TEXT, `mothersFamilyName` TEXT, `parish` TEXT, `fatherEmployedIn` TEXT, `fathersName` TEXT, `fathersCompany` TEXT, `fathersCompanyLocation` TEXT, `motherEmployedIn` TEXT, `mothersName` TEXT, `mothersCompany` TEXT, `mothersCompanyLocation` TEXT, `fathersEducation` TEXT, `fathersDesignation` TEXT, `mothersEducation` TEXT, `mothersDesignation` TEXT, `familyAnnualIncome` TEXT, `partnerAgeFrom` TEXT, `partnerAgeTo` TEXT, `partnerHeightFrom` TEXT, `partnerHeightTo` TEXT, `partnerEducation` TEXT, `partnerOccupation` TEXT, `partnerDiet` TEXT, `partnerReligion` TEXT, `partnerCaste` TEXT, `partnerMotherTongue` TEXT, `partnerHaveChildren` TEXT, `partnerChildrenLivingWith` TEXT, `partnerMaritalStatus` TEXT, `partnerLocation` TEXT, `partnerDistrict` TEXT, `aboutPartner` TEXT, `partnerBelongsTo` TEXT, `partnerBelongsToText` TEXT, `partnerPhysicalStatus` TEXT, `partnerEducationPriority` TEXT, `partnerOccupationPriority` TEXT, `partnerCastePriority` TEXT, `partnerFamilyAnnualIncome` TEXT, `partnerFamilyStatus` TEXT, `partnerChovvaDosham` TEXT, `partnerShuddhaJatakam` TEXT, `partnerPapaJatakam` TEXT, `partnerOrnamentProfile` TEXT, `partnerRahuDosham` TEXT, `partnerNagaDosham` TEXT, `partnerMangalDosham` TEXT, `partnerKujaDosham` TEXT, `height` TEXT, `weight` TEXT, `bloodGroup` TEXT, `bodyType` TEXT, `complexion` TEXT, `physicalStatus` TEXT, `disabilityType` TEXT, `disabilityValue` TEXT, `disabilityStatus` TEXT, `disabilityDescription` TEXT, `hobbies` TEXT, `musicPreference` TEXT, `readingPreference` TEXT, `moviesPreference` TEXT, `sportsPreference` TEXT, `foodPreference` TEXT, `dressPreference` TEXT, `musicRating` TEXT, `readingRating` TEXT, `moviesRating` TEXT, `sportsRating` TEXT, `foodRating` TEXT, `dressRating` TEXT, `hobbiesRating` TEXT, `schoolName1` TEXT, `schoolPlace1` TEXT, `schoolYear1` TEXT, `schoolName2` TEXT, `schoolPlace2` TEXT, `schoolYear2` TEXT, `schoolName3` TEXT, `schoolPlace3` TEXT, `schoolYear3` TEXT, `collegeName1` TEXT, `collegeCourse1` TEXT, `collegePlace1` TEXT, `collegeYear1` TEXT, `collegeName2` TEXT, `collegeCourse2` TEXT, `collegePlace2` TEXT, `collegeYear2` TEXT, `collegeName3` TEXT, `collegeCourse3` TEXT, `collegePlace3` TEXT, `collegeYear3` TEXT, `companyName1` TEXT, `companyPlace1` TEXT, `companyDesignation1` TEXT, `companyName2` TEXT, `companyPlace2` TEXT, `companyDesignation2` TEXT, `companyName3` TEXT, `companyPlace3` TEXT, `companyDesignation3` TEXT, `refName1` TEXT, `refAdd1` TEXT, `refContactNumber1` TEXT, `refName2` TEXT, `refAdd2` TEXT, `refContactNumber2` TEXT, `timeOfBirth` TEXT, `placeOfBirth` TEXT, `period` TEXT, `mailAlerts` TEXT, `smsAlerts` TEXT, `recommendations` TEXT, `isIndian` INTEGER, `partnerCasteText` TEXT, `currentLocation` TEXT, `dateOfBirthFormated` TEXT, `profileImage` TEXT, `casteNames` TEXT, `profileMainThumbImage` TEXT, `underVerificationFields` TEXT, `emailVerificationMailSent` INTEGER, `rejectedFieldsDetails` TEXT, `totalImagesUplaod` INTEGER, `totalVideosUplaod` TEXT, `userProfileInfo` TEXT, `horoscopeDetails` TEXT, `aboutMyFamily` TEXT, `countryCodeContactNoInternal` TEXT, `countryCodeRefContactNo1` TEXT, `countryCodeRefContactNo2` TEXT, `parentLocation` TEXT, `currencyAnnualIncome` TEXT, `currencyFamilyAnnualIncome` TEXT, `currencyPartnerFamilyAnnualIncome` TEXT, PRIMARY KEY(`id`))");
        // Same keying rule as the other profile tables: id is supplied by the caller and there is
        // no autoincrement. Most counter columns are INTEGER, while several similarly named ones
        // (interestSentNew, profileVisitedCount, remainingContactViews and others) are TEXT. Each
        // column's type must match what onValidateSchema lists for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_account_table` (`id` INTEGER NOT NULL, `isCompleted` TEXT, `isApproved` TEXT, `profileStatus` TEXT, `createdOn` TEXT, `name` TEXT, `gender` TEXT, `profileImagesThumb` TEXT, `profileCompleteness` INTEGER, `photoProtected` TEXT, `accountStatus` TEXT, `email` TEXT, `lastLogin` TEXT, `pushNotficationCount` TEXT, `profileImageViews` TEXT, `introVideoViews` TEXT, `messageSentAwaiting` INTEGER, `messageSentRepliesReceived` INTEGER, `messageSentUnread` INTEGER, `messageReceivedResponded` INTEGER, `messageReceivedAwaiting` INTEGER, `messageReceivedNew` INTEGER, `interestSentNew` TEXT, `interestSentAccepted` INTEGER, `interestSentDeclined` INTEGER, `interestSentPendingAction` INTEGER, `interestReceivedNew` INTEGER, `interestReceivedAccepted` INTEGER, `interestReceivedDeclined` INTEGER, `interestReceivedPending` INTEGER, `photoRequestSent` INTEGER, `horoRequestSent` INTEGER, `photoPwdSentRequestsResponded` INTEGER, `photoPwdSentRequestsPending` INTEGER, `photoRequestReceived` INTEGER, `horoRequestReceived` INTEGER, `photoPwdReceivedRequestNew` INTEGER, `photoPwdReceivedRequestResponded` INTEGER, `photoPwdReceivedRequestPending` INTEGER, `horoscopePwdSentRequestsResponded` INTEGER, `horoscopePwdSentRequestsPending` INTEGER, `horoscopePwdReceivedRequestNew` INTEGER, `horoscopePwdReceivedRequestResponded` INTEGER, `horoscopePwdReceivedRequestPending` INTEGER, `premEmptyRequestSent` TEXT, `premEmptyRequestReceived` TEXT, `interestReminderSent` INTEGER, `interestReminderReceived` INTEGER, `messageReminderSent` INTEGER, `messageReminderReceived` INTEGER, `smsSent` INTEGER, `smsReceived` INTEGER, `smsAllowed` INTEGER, `lastUpdate` TEXT, `profileVisitedCount` TEXT, `profileVisitedByGuestCount` TEXT, `packageId` TEXT, `mobile1ApprovalStatus` TEXT, `mobile1Onhold` TEXT, `mobile2ApprovalStatus` TEXT, `mobile2Onhold` TEXT, `landlineApprovalStatus` TEXT, `landlineOnhold` TEXT, `emailVerified` TEXT, `previousLogin` TEXT, `introVideo` TEXT, `religion` TEXT, `horoscopeMatches` TEXT, `virtualmeetsAllowed` TEXT, `star` TEXT, `totalRequestSent` INTEGER, `totalRequestReceived` INTEGER, `totalRequests` INTEGER, `totalMessagesSend` INTEGER, `totalMessagesReceived` INTEGER, `totalMessages` INTEGER, `reminderReceived` INTEGER, `totalInterestsSend` INTEGER, `totalInterestsReceived` INTEGER, `totalInterests` INTEGER, `totalRemindersSend` INTEGER, `totalRemindersReceived` INTEGER, `totalReminders` INTEGER, `totalSms` INTEGER, `yetToBeViewed` TEXT, `yetToBeContacted` TEXT, `matchingMembers` TEXT, `newMatches` TEXT, `starMatch` TEXT, `mutualMatches` TEXT, `premiumMatches` TEXT, `reverseMatches` TEXT, `myFavourites` TEXT, `matchHistoryCount` INTEGER, `doYouKnow` TEXT, `royaleMatchInterests` TEXT, `mutMatchInterests` TEXT, `astro` TEXT, `statusMessage` TEXT, `remainingContactViews` TEXT, `favouritesMe` TEXT, `myContactViewed` TEXT, `activateFuturePackage` INTEGER, `account` TEXT, `profileInfo` TEXT, `userId` TEXT, `latestPushCount` TEXT, `showAstro` INTEGER, `showHoroscope` INTEGER, `identityBadge` TEXT, `socialBadge` TEXT, `referenceBadge` TEXT, `contactVerifiedBadge` TEXT, `showEmailBlast` INTEGER, `uploadIdentity` INTEGER, `showPackageBanner` INTEGER, PRIMARY KEY(`id`))");
        // The id is declared last and is AUTOINCREMENT, so inserts normally omit it and SQLite
        // numbers rows in rising order that never repeats. searchQuery and timeStamp are both NOT
        // NULL, so a recent search cannot be stored without both values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_table` (`searchQuery` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Stores registration form state under a caller-chosen integer id with every other column
        // nullable. contactEmailVerified, isAcceptTermsCondition and currentSection are INTEGER,
        // and the rest are TEXT. A second insert with the same id conflicts with the first rather
        // than adding a new row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `register_table` (`id` INTEGER NOT NULL, `regId` TEXT, `regToken` TEXT, `countryCode` TEXT, `phone` TEXT, `motherTongue` TEXT, `religion` TEXT, `caste` TEXT, `star` TEXT, `partnerMotherTongue` TEXT, `partnerReligion` TEXT, `partnerCaste` TEXT, `profileCreatedBy` TEXT, `maritalStatus` TEXT, `profileCreatedForText` TEXT, `gender` TEXT, `contactPersonName` TEXT, `profilePersonName` TEXT, `profilePersonDOB` TEXT, `dobDay` TEXT, `dobMonth` TEXT, `dobYear` TEXT, `addressCountryCode` TEXT, `addressCountry` TEXT, `addressApartment` TEXT, `addressStreet` TEXT, `addressPincode` TEXT, `addressState` TEXT, `addressCity` TEXT, `addressCurrentLocation` TEXT, `addressCurrentLocationText` TEXT, `addressLocationText` TEXT, `addressResidentialStatus` TEXT, `contactPhone` TEXT, `contactEmail` TEXT, `contactEmailVerified` INTEGER, `isAcceptTermsCondition` INTEGER, `username` TEXT, `password` TEXT, `profileImg` TEXT, `currentSection` INTEGER, PRIMARY KEY(`id`))");
        // Mirrors the registration layout for a profile being completed. It uses a caller-supplied
        // integer id, nullable TEXT fields, and an INTEGER currentSection. Like the other fixed-id
        // tables, a write with an id already present hits the primary key, so DAO conflict
        // handling decides the outcome.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `incomplete_profile_table` (`id` INTEGER NOT NULL, `userId` TEXT, `countryCode` TEXT, `phone` TEXT, `motherTongue` TEXT, `religion` TEXT, `caste` TEXT, `profileCreatedBy` TEXT, `profileCreatedForText` TEXT, `maritalStatus` TEXT, `residentialStatus` TEXT, `permanentLocation` TEXT, `star` TEXT, `gender` TEXT, `profilePersonName` TEXT, `profilePersonDOB` TEXT, `dobDay` TEXT, `dobMonth` TEXT, `dobYear` TEXT, `height` TEXT, `education` TEXT, `occupation` TEXT, `aboutMe` TEXT, `partnerMotherTongue` TEXT, `partnerReligion` TEXT, `partnerCaste` TEXT, `partnerHeight` TEXT, `partnerHeightFrom` TEXT, `partnerHeightTo` TEXT, `partnerEducation` TEXT, `partnerOccupation` TEXT, `partnerAgeFrom` TEXT, `partnerAgeTo` TEXT, `partnerLocation` TEXT, `partnerNativePlace` TEXT, `partnerNativePlaceText` TEXT, `currentSection` INTEGER, PRIMARY KEY(`id`))");
        // Small table with a caller-supplied id, a nullable INTEGER showBanner and nullable TEXT
        // fields for the banner and its action. It has no unique index besides the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `festive_campaign_table` (`id` INTEGER NOT NULL, `showBanner` INTEGER, `bannerUrl` TEXT, `linkType` TEXT, `action` TEXT, `actionUrl` TEXT, PRIMARY KEY(`id`))");
        // Unlike the other tables, the key column here is named primaryKey and is AUTOINCREMENT.
        // The column called id is an ordinary nullable TEXT field with no uniqueness, so the same
        // id text can appear in many rows. Queries that look rows up by id must therefore be ready
        // for zero, one or several matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `royal_user_table` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `name` TEXT, `age` TEXT, `gender` TEXT, `height` TEXT, `religion` TEXT, `email` TEXT, `id` TEXT, `packageDescription` TEXT, `profileImagesThumb` TEXT, `packageExpire` TEXT, `accountStatus` TEXT)");
        // Caller-supplied integer id, with profileId as separate nullable TEXT. Status and flag
        // columns such as favourite, blockedStatus and the request statuses are nullable INTEGER,
        // so a null there means no value stored rather than zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_detail_table` (`id` INTEGER NOT NULL, `profileId` TEXT, `profileDetails` TEXT, `forwardDisplay` INTEGER, `profileNote` TEXT, `favourite` INTEGER, `favouriteIdentifier` TEXT, `interestSentStatus` TEXT, `interestReceivedStatus` TEXT, `interestExpressed` INTEGER, `sendReminderDisplay` INTEGER, `reminderAlreadySent` INTEGER, `blockedStatus` INTEGER, `profileBlockedStatus` INTEGER, `horoscopeRequestStatus` INTEGER, `photoRequestStatus` INTEGER, `photoPwdRequestStatus` INTEGER, `hororscopePwdRequestStatus` INTEGER, `canSendMutualMatch` INTEGER, `mutualMatchType` TEXT, `premEmptyFieldsData` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table lives in the same file as the entity tables. It is never
        // dropped by dropAllTables nor emptied by clearAllTables, so the stored identity hash
        // survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id 42 keeps exactly one bookkeeping row. Re-running
        // createAllTables after a destructive reset overwrites that row instead of adding a second
        // one. The hash written here is the same string passed to RoomOpenHelper, which is what
        // lets the next open's identity check pass.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1237cc72b2145a70a532829eedfccd08')");
      }

      // Used by RoomOpenHelper when destructive migration is allowed: all ten entity tables are
      // dropped, and createAllTables is run afterwards to rebuild them empty. Every row in them is
      // lost. room_master_table is left in place and gets its hash rewritten on re-creation.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `article_table`");
        _db.execSQL("DROP TABLE IF EXISTS `master_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_profile_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_account_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_search_table`");
        _db.execSQL("DROP TABLE IF EXISTS `register_table`");
        _db.execSQL("DROP TABLE IF EXISTS `incomplete_profile_table`");
        _db.execSQL("DROP TABLE IF EXISTS `festive_campaign_table`");
        _db.execSQL("DROP TABLE IF EXISTS `royal_user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `profile_detail_table`");
        // mCallbacks is checked for null because the database may have been built with no
        // callbacks at all. When present, each registered callback is told about the destructive
        // reset after every drop has run. That order means a callback may re-seed data knowing the
        // old tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once, after createAllTables has built a brand-new schema. It only forwards the
      // event to each registered callback in list order, so seeding code placed in a callback runs
      // against freshly created, empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after RoomOpenHelper has checked the identity hash. The order matters:
      // the connection is stored and the invalidation tracker is prepared before user callbacks
      // run. That way a callback that queries or observes tables during onOpen finds the database
      // already wired.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Publishing the open connection to the base class is what later database calls use. If
        // this assignment were moved after the callbacks, any callback touching the database
        // through RoomDatabase would see no connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection, which lets Room notice writes to
        // the ten tables listed in createInvalidationTracker. It must run before any
        // observer-based query can receive change notifications.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations execute. dropFtsSyncTriggers removes Room's full-text content sync
      // triggers so migrations can alter tables without those triggers firing. None of the tables
      // created here are full-text tables, so this call only has an effect if such triggers exist
      // in the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations finish. It is left empty because createAllTables defines no triggers
      // or views that would need to be recreated once migrations are done.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations to prove the on-disk schema matches the entities. Each of the ten
      // tables is checked in the same order as createAllTables: build the expected TableInfo, read
      // the actual one, and compare. The first mismatch returns an invalid result at once, so
      // later tables are not checked. RoomOpenHelper then fails the open with the message built
      // here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the number of columns expected, 22 here. Each later
        // table likewise passes its own count: 84, 235, 116, 3, 41, 37, 6, 13 and 21. The capacity
        // only sizes the map; what matters for validation is which entries are put.
        final HashMap<String, TableInfo.Column> _columnsArticleTable = new HashMap<String, TableInfo.Column>(22);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (1 for the sole key column, 0 for all others), expected default value (null means none)
        // and where the expectation came from. For example, an existing id column that is not part
        // of the primary key would read back with position 0 and fail the comparison.
        _columnsArticleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("articleUrl", new TableInfo.Column("articleUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("hybridContent", new TableInfo.Column("hybridContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("slugName", new TableInfo.Column("slugName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("slugPath", new TableInfo.Column("slugPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("squareImageUrl", new TableInfo.Column("squareImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("lastModified", new TableInfo.Column("lastModified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("podcast", new TableInfo.Column("podcast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("video", new TableInfo.Column("video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("infographics", new TableInfo.Column("infographics", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("slideshowIcon", new TableInfo.Column("slideshowIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("videoYoutube", new TableInfo.Column("videoYoutube", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("brightcoveId", new TableInfo.Column("brightcoveId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("brightcoveAccountId", new TableInfo.Column("brightcoveAccountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("articleType", new TableInfo.Column("articleType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("liveLabel", new TableInfo.Column("liveLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("isExternalUrl", new TableInfo.Column("isExternalUrl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleTable.put("sectionColorName", new TableInfo.Column("sectionColorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected. If a migration added a foreign key to article_table, the
        // read set would be non-empty and validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleTable = new HashSet<TableInfo.ForeignKey>(0);
        // One index is expected, matching the unique index created in createAllTables. The
        // uniqueness flag, the name and the column order title then thumbnail all count.
        // Reordering the columns or making the index non-unique in a migration produces a
        // mismatch.
        final HashSet<TableInfo.Index> _indicesArticleTable = new HashSet<TableInfo.Index>(1);
        _indicesArticleTable.add(new TableInfo.Index("index_article_table_title_thumbnail", true, Arrays.asList("title","thumbnail")));
        final TableInfo _infoArticleTable = new TableInfo("article_table", _columnsArticleTable, _foreignKeysArticleTable, _indicesArticleTable);
        // Reads the real table's columns, foreign keys and indices from SQLite for comparison. If
        // the table is missing, the result has no columns and cannot equal the expectation.
        final TableInfo _existingArticleTable = TableInfo.read(_db, "article_table");
        // Example: if a migration forgot to add sectionColorName, the read info holds 21 columns
        // against 22 expected, equals returns false, and the result below carries both
        // descriptions. A maintainer can see exactly which column differs. The expected and found
        // values are printed in full so the difference shows in the failure text.
        if (! _infoArticleTable.equals(_existingArticleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "article_table(com.renvofen.m4marry.data.local.room.entity.ArticleEntity).\n"
                  + " Expected:\n" + _infoArticleTable + "\n"
                  + " Found:\n" + _existingArticleTable);
        }
        // Same check for master_table, with 84 expected columns and only id marked as part of the
        // primary key. All other columns are expected to be nullable, so a migration that added
        // NOT NULL to any of them fails here.
        final HashMap<String, TableInfo.Column> _columnsMasterTable = new HashMap<String, TableInfo.Column>(84);
        _columnsMasterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("preferredContactType", new TableInfo.Column("preferredContactType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("countries", new TableInfo.Column("countries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("locations", new TableInfo.Column("locations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("relationToUser", new TableInfo.Column("relationToUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("profileCreatedBy", new TableInfo.Column("profileCreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("residentialStatus", new TableInfo.Column("residentialStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("maritalStatus", new TableInfo.Column("maritalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("bloodGroup", new TableInfo.Column("bloodGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("bodyType", new TableInfo.Column("bodyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("complexion", new TableInfo.Column("complexion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("physicalStatus", new TableInfo.Column("physicalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("disabilityType", new TableInfo.Column("disabilityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("disabilityValue", new TableInfo.Column("disabilityValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("disabilityStatus", new TableInfo.Column("disabilityStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("diet", new TableInfo.Column("diet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("districts", new TableInfo.Column("districts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("districtsAll", new TableInfo.Column("districtsAll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("smokingHabit", new TableInfo.Column("smokingHabit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("drinkingHabit", new TableInfo.Column("drinkingHabit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("familyType", new TableInfo.Column("familyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("familyStatus", new TableInfo.Column("familyStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("familyValue", new TableInfo.Column("familyValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("hobbies", new TableInfo.Column("hobbies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("music", new TableInfo.Column("music", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("reading", new TableInfo.Column("reading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("movies", new TableInfo.Column("movies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("sports", new TableInfo.Column("sports", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("food", new TableInfo.Column("food", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("dress", new TableInfo.Column("dress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("income", new TableInfo.Column("income", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("stars", new TableInfo.Column("stars", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("starsAll", new TableInfo.Column("starsAll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("educationGroups", new TableInfo.Column("educationGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("occupationGroups", new TableInfo.Column("occupationGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("allLanguages", new TableInfo.Column("allLanguages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("employedIn", new TableInfo.Column("employedIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("religionsLang", new TableInfo.Column("religionsLang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("religions", new TableInfo.Column("religions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("castes", new TableInfo.Column("castes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("childrenLivingWith", new TableInfo.Column("childrenLivingWith", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("chovvaDosham", new TableInfo.Column("chovvaDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("shuddhaJatakam", new TableInfo.Column("shuddhaJatakam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("papaJatakam", new TableInfo.Column("papaJatakam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("papaJatakamSearch", new TableInfo.Column("papaJatakamSearch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("birthTimeCorrection", new TableInfo.Column("birthTimeCorrection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("deleteProfileReasons", new TableInfo.Column("deleteProfileReasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("deleteProfileOtherChannels", new TableInfo.Column("deleteProfileOtherChannels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("deleteProfileNotSatisfiedReasons", new TableInfo.Column("deleteProfileNotSatisfiedReasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("expressInterestMessage", new TableInfo.Column("expressInterestMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("declineInterestMessage", new TableInfo.Column("declineInterestMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("noOfChildren", new TableInfo.Column("noOfChildren", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("spokenLanguages", new TableInfo.Column("spokenLanguages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("chartFormat", new TableInfo.Column("chartFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("lorbeNoMethod", new TableInfo.Column("lorbeNoMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("kujadoshaCheck", new TableInfo.Column("kujadoshaCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("papasamyaCheck", new TableInfo.Column("papasamyaCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("dasaSandiCheck", new TableInfo.Column("dasaSandiCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("lorbeNoLanguages", new TableInfo.Column("lorbeNoLanguages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("lorbeNoReportType", new TableInfo.Column("lorbeNoReportType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("orderXmlTypeCode", new TableInfo.Column("orderXmlTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("isdCodes", new TableInfo.Column("isdCodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These four count columns are expected as INTEGER. A migration that created them as TEXT
        // would leave affinities that fail the type comparison.
        _columnsMasterTable.put("noOfBrothers", new TableInfo.Column("noOfBrothers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("noOfSisters", new TableInfo.Column("noOfSisters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("brothersMarried", new TableInfo.Column("brothersMarried", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("sistersMarried", new TableInfo.Column("sistersMarried", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("identityProof", new TableInfo.Column("identityProof", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("welneZoPackageGroups", new TableInfo.Column("welneZoPackageGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("hinduId", new TableInfo.Column("hinduId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("christianId", new TableInfo.Column("christianId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("muslimId", new TableInfo.Column("muslimId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("hinduMotherTounges", new TableInfo.Column("hinduMotherTounges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("helpdesk", new TableInfo.Column("helpdesk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("profileHideDurations", new TableInfo.Column("profileHideDurations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("regionalHelp", new TableInfo.Column("regionalHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("gdprCountries", new TableInfo.Column("gdprCountries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("chatbot", new TableInfo.Column("chatbot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterTable = new TableInfo("master_table", _columnsMasterTable, _foreignKeysMasterTable, _indicesMasterTable);
        // Read and compare follow the same pattern as article_table, except no index is expected.
        // Any index added to master_table by a migration makes validation fail.
        final TableInfo _existingMasterTable = TableInfo.read(_db, "master_table");
        if (! _infoMasterTable.equals(_existingMasterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "master_table(com.renvofen.m4marry.data.local.room.entity.MasterEntity).\n"
                  + " Expected:\n" + _infoMasterTable + "\n"
                  + " Found:\n" + _existingMasterTable);
        }
        // Checks my_profile_table against 235 expected columns. The same NOT NULL rule applies:
        // only id is NOT NULL, and everything else is nullable.
        final HashMap<String, TableInfo.Column> _columnsMyProfileTable = new HashMap<String, TableInfo.Column>(235);
        _columnsMyProfileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("forwardDisplay", new TableInfo.Column("forwardDisplay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("aboutMe", new TableInfo.Column("aboutMe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("photoProtected", new TableInfo.Column("photoProtected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("photoPassword", new TableInfo.Column("photoPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("maritalStatus", new TableInfo.Column("maritalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("haveChildren", new TableInfo.Column("haveChildren", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("childrenLivingWith", new TableInfo.Column("childrenLivingWith", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("noOfChildren", new TableInfo.Column("noOfChildren", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("motherTongue", new TableInfo.Column("motherTongue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("spokenLanguages", new TableInfo.Column("spokenLanguages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("countryLivingIn", new TableInfo.Column("countryLivingIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("permanentLocation", new TableInfo.Column("permanentLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("locationText", new TableInfo.Column("locationText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("residentialStatus", new TableInfo.Column("residentialStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("belongsTo", new TableInfo.Column("belongsTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("educationDetail", new TableInfo.Column("educationDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("employedIn", new TableInfo.Column("employedIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("annualIncome", new TableInfo.Column("annualIncome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("diet", new TableInfo.Column("diet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("smokingHabit", new TableInfo.Column("smokingHabit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("profileThumbImage", new TableInfo.Column("profileThumbImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("drinkingHabit", new TableInfo.Column("drinkingHabit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("accountStatus", new TableInfo.Column("accountStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("profileStatus", new TableInfo.Column("profileStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("registrationStatus", new TableInfo.Column("registrationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("previousLogin", new TableInfo.Column("previousLogin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("profileCompleteness", new TableInfo.Column("profileCompleteness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("emailVerified", new TableInfo.Column("emailVerified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("linkedInUserName", new TableInfo.Column("linkedInUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("isApproved", new TableInfo.Column("isApproved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("horoscopeProtected", new TableInfo.Column("horoscopeProtected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("horoscopePassword", new TableInfo.Column("horoscopePassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("primaryMobile", new TableInfo.Column("primaryMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mobile1", new TableInfo.Column("mobile1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mobile1CountryCode", new TableInfo.Column("mobile1CountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mobile1ApprovalStatus", new TableInfo.Column("mobile1ApprovalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mobile1Onhold", new TableInfo.Column("mobile1Onhold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mobile2", new TableInfo.Column("mobile2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mobile2CountryCode", new TableInfo.Column("mobile2CountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mobile2ApprovalStatus", new TableInfo.Column("mobile2ApprovalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mobile2Onhold", new TableInfo.Column("mobile2Onhold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("landline", new TableInfo.Column("landline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("landlineCountryCode", new TableInfo.Column("landlineCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("landlineAreaCode", new TableInfo.Column("landlineAreaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("landlineOnhold", new TableInfo.Column("landlineOnhold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("landlineApprovalStatus", new TableInfo.Column("landlineApprovalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("preferredContactType", new TableInfo.Column("preferredContactType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("preferredTimeToCall", new TableInfo.Column("preferredTimeToCall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("relationToUser", new TableInfo.Column("relationToUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("profileCreatedBy", new TableInfo.Column("profileCreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("contactNoInternal", new TableInfo.Column("contactNoInternal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("cityState", new TableInfo.Column("cityState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("caste", new TableInfo.Column("caste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("subCaste", new TableInfo.Column("subCaste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("star", new TableInfo.Column("star", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("chovvaDosham", new TableInfo.Column("chovvaDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("primaryHoroscope", new TableInfo.Column("primaryHoroscope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("shuddhaJatakam", new TableInfo.Column("shuddhaJatakam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("horoscope", new TableInfo.Column("horoscope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("generatedHoroscope", new TableInfo.Column("generatedHoroscope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("papaJatakam", new TableInfo.Column("papaJatakam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("gothram", new TableInfo.Column("gothram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("ornamentProfile", new TableInfo.Column("ornamentProfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("rahuDosham", new TableInfo.Column("rahuDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("nagaDosham", new TableInfo.Column("nagaDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("kujaDosham", new TableInfo.Column("kujaDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mangalDosham", new TableInfo.Column("mangalDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("familyType", new TableInfo.Column("familyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("familyStatus", new TableInfo.Column("familyStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("familyValue", new TableInfo.Column("familyValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("fathersOccupation", new TableInfo.Column("fathersOccupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mothersOccupation", new TableInfo.Column("mothersOccupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In this table the sibling counts are expected as TEXT. In master_table the same names
        // are INTEGER, so the types differ per table and must each match their own CREATE
        // statement.
        _columnsMyProfileTable.put("noOfBrothers", new TableInfo.Column("noOfBrothers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("brothersMarried", new TableInfo.Column("brothersMarried", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("noOfSisters", new TableInfo.Column("noOfSisters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("sistersMarried", new TableInfo.Column("sistersMarried", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("ancestralPlace", new TableInfo.Column("ancestralPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mothersAncestralPlace", new TableInfo.Column("mothersAncestralPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("aboutFamily", new TableInfo.Column("aboutFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("fathersFamilyName", new TableInfo.Column("fathersFamilyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mothersFamilyName", new TableInfo.Column("mothersFamilyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("parish", new TableInfo.Column("parish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("fatherEmployedIn", new TableInfo.Column("fatherEmployedIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("fathersName", new TableInfo.Column("fathersName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("fathersCompany", new TableInfo.Column("fathersCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("fathersCompanyLocation", new TableInfo.Column("fathersCompanyLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("motherEmployedIn", new TableInfo.Column("motherEmployedIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mothersName", new TableInfo.Column("mothersName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mothersCompany", new TableInfo.Column("mothersCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mothersCompanyLocation", new TableInfo.Column("mothersCompanyLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("fathersEducation", new TableInfo.Column("fathersEducation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("fathersDesignation", new TableInfo.Column("fathersDesignation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mothersEducation", new TableInfo.Column("mothersEducation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mothersDesignation", new TableInfo.Column("mothersDesignation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("familyAnnualIncome", new TableInfo.Column("familyAnnualIncome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerAgeFrom", new TableInfo.Column("partnerAgeFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerAgeTo", new TableInfo.Column("partnerAgeTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerHeightFrom", new TableInfo.Column("partnerHeightFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerHeightTo", new TableInfo.Column("partnerHeightTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerEducation", new TableInfo.Column("partnerEducation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerOccupation", new TableInfo.Column("partnerOccupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerDiet", new TableInfo.Column("partnerDiet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerReligion", new TableInfo.Column("partnerReligion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerCaste", new TableInfo.Column("partnerCaste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerMotherTongue", new TableInfo.Column("partnerMotherTongue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerHaveChildren", new TableInfo.Column("partnerHaveChildren", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerChildrenLivingWith", new TableInfo.Column("partnerChildrenLivingWith", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerMaritalStatus", new TableInfo.Column("partnerMaritalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerLocation", new TableInfo.Column("partnerLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerDistrict", new TableInfo.Column("partnerDistrict", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("aboutPartner", new TableInfo.Column("aboutPartner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerBelongsTo", new TableInfo.Column("partnerBelongsTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerBelongsToText", new TableInfo.Column("partnerBelongsToText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerPhysicalStatus", new TableInfo.Column("partnerPhysicalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerEducationPriority", new TableInfo.Column("partnerEducationPriority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerOccupationPriority", new TableInfo.Column("partnerOccupationPriority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerCastePriority", new TableInfo.Column("partnerCastePriority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerFamilyAnnualIncome", new TableInfo.Column("partnerFamilyAnnualIncome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerFamilyStatus", new TableInfo.Column("partnerFamilyStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerChovvaDosham", new TableInfo.Column("partnerChovvaDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerShuddhaJatakam", new TableInfo.Column("partnerShuddhaJatakam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerPapaJatakam", new TableInfo.Column("partnerPapaJatakam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerOrnamentProfile", new TableInfo.Column("partnerOrnamentProfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerRahuDosham", new TableInfo.Column("partnerRahuDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerNagaDosham", new TableInfo.Column("partnerNagaDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerMangalDosham", new TableInfo.Column("partnerMangalDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerKujaDosham", new TableInfo.Column("partnerKujaDosham", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("bloodGroup", new TableInfo.Column("bloodGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("bodyType", new TableInfo.Column("bodyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("complexion", new TableInfo.Column("complexion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("physicalStatus", new TableInfo.Column("physicalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("disabilityType", new TableInfo.Column("disabilityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("disabilityValue", new TableInfo.Column("disabilityValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("disabilityStatus", new TableInfo.Column("disabilityStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("disabilityDescription", new TableInfo.Column("disabilityDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("hobbies", new TableInfo.Column("hobbies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("musicPreference", new TableInfo.Column("musicPreference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("readingPreference", new TableInfo.Column("readingPreference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("moviesPreference", new TableInfo.Column("moviesPreference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("sportsPreference", new TableInfo.Column("sportsPreference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("foodPreference", new TableInfo.Column("foodPreference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("dressPreference", new TableInfo.Column("dressPreference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("musicRating", new TableInfo.Column("musicRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("readingRating", new TableInfo.Column("readingRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("moviesRating", new TableInfo.Column("moviesRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("sportsRating", new TableInfo.Column("sportsRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("foodRating", new TableInfo.Column("foodRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("dressRating", new TableInfo.Column("dressRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("hobbiesRating", new TableInfo.Column("hobbiesRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("schoolName1", new TableInfo.Column("schoolName1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("schoolPlace1", new TableInfo.Column("schoolPlace1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("schoolYear1", new TableInfo.Column("schoolYear1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("schoolName2", new TableInfo.Column("schoolName2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("schoolPlace2", new TableInfo.Column("schoolPlace2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("schoolYear2", new TableInfo.Column("schoolYear2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("schoolName3", new TableInfo.Column("schoolName3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("schoolPlace3", new TableInfo.Column("schoolPlace3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("schoolYear3", new TableInfo.Column("schoolYear3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegeName1", new TableInfo.Column("collegeName1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegeCourse1", new TableInfo.Column("collegeCourse1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegePlace1", new TableInfo.Column("collegePlace1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegeYear1", new TableInfo.Column("collegeYear1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegeName2", new TableInfo.Column("collegeName2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegeCourse2", new TableInfo.Column("collegeCourse2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegePlace2", new TableInfo.Column("collegePlace2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegeYear2", new TableInfo.Column("collegeYear2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegeName3", new TableInfo.Column("collegeName3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegeCourse3", new TableInfo.Column("collegeCourse3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegePlace3", new TableInfo.Column("collegePlace3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("collegeYear3", new TableInfo.Column("collegeYear3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("companyName1", new TableInfo.Column("companyName1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("companyPlace1", new TableInfo.Column("companyPlace1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("companyDesignation1", new TableInfo.Column("companyDesignation1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("companyName2", new TableInfo.Column("companyName2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("companyPlace2", new TableInfo.Column("companyPlace2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("companyDesignation2", new TableInfo.Column("companyDesignation2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("companyName3", new TableInfo.Column("companyName3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("companyPlace3", new TableInfo.Column("companyPlace3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("companyDesignation3", new TableInfo.Column("companyDesignation3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("refName1", new TableInfo.Column("refName1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("refAdd1", new TableInfo.Column("refAdd1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("refContactNumber1", new TableInfo.Column("refContactNumber1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("refName2", new TableInfo.Column("refName2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("refAdd2", new TableInfo.Column("refAdd2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("refContactNumber2", new TableInfo.Column("refContactNumber2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("timeOfBirth", new TableInfo.Column("timeOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("placeOfBirth", new TableInfo.Column("placeOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("mailAlerts", new TableInfo.Column("mailAlerts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("smsAlerts", new TableInfo.Column("smsAlerts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("recommendations", new TableInfo.Column("recommendations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("isIndian", new TableInfo.Column("isIndian", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("partnerCasteText", new TableInfo.Column("partnerCasteText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("currentLocation", new TableInfo.Column("currentLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("dateOfBirthFormated", new TableInfo.Column("dateOfBirthFormated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("casteNames", new TableInfo.Column("casteNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("profileMainThumbImage", new TableInfo.Column("profileMainThumbImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("underVerificationFields", new TableInfo.Column("underVerificationFields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("emailVerificationMailSent", new TableInfo.Column("emailVerificationMailSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("rejectedFieldsDetails", new TableInfo.Column("rejectedFieldsDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("totalImagesUplaod", new TableInfo.Column("totalImagesUplaod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("totalVideosUplaod", new TableInfo.Column("totalVideosUplaod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("userProfileInfo", new TableInfo.Column("userProfileInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("horoscopeDetails", new TableInfo.Column("horoscopeDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("aboutMyFamily", new TableInfo.Column("aboutMyFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("countryCodeContactNoInternal", new TableInfo.Column("countryCodeContactNoInternal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("countryCodeRefContactNo1", new TableInfo.Column("countryCodeRefContactNo1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("countryCodeRefContactNo2", new TableInfo.Column("countryCodeRefContactNo2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("parentLocation", new TableInfo.Column("parentLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("currencyAnnualIncome", new TableInfo.Column("currencyAnnualIncome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("currencyFamilyAnnualIncome", new TableInfo.Column("currencyFamilyAnnualIncome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProfileTable.put("currencyPartnerFamilyAnnualIncome", new TableInfo.Column("currencyPartnerFamilyAnnualIncome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyProfileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyProfileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyProfileTable = new TableInfo("my_profile_table", _columnsMyProfileTable, _foreignKeysMyProfileTable, _indicesMyProfileTable);
        final TableInfo _existingMyProfileTable = TableInfo.read(_db, "my_profile_table");
        if (! _infoMyProfileTable.equals(_existingMyProfileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_profile_table(com.renvofen.m4marry.data.local.room.entity.MyProfileEntity).\n"
                  + " Expected:\n" + _infoMyProfileTable + "\n"
                  + " Found:\n" + _existingMyProfileTable);
        }
        // Checks my_account_table against 116 expected columns, with only id marked NOT NULL and
        // part of the primary key.
        final HashMap<String, TableInfo.Column> _columnsMyAccountTable = new HashMap<String, TableInfo.Column>(116);
        _columnsMyAccountTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("isCompleted", new TableInfo.Column("isCompleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("isApproved", new TableInfo.Column("isApproved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("profileStatus", new TableInfo.Column("profileStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("profileImagesThumb", new TableInfo.Column("profileImagesThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("profileCompleteness", new TableInfo.Column("profileCompleteness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("photoProtected", new TableInfo.Column("photoProtected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("accountStatus", new TableInfo.Column("accountStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("pushNotficationCount", new TableInfo.Column("pushNotficationCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("profileImageViews", new TableInfo.Column("profileImageViews", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("introVideoViews", new TableInfo.Column("introVideoViews", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("messageSentAwaiting", new TableInfo.Column("messageSentAwaiting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("messageSentRepliesReceived", new TableInfo.Column("messageSentRepliesReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("messageSentUnread", new TableInfo.Column("messageSentUnread", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("messageReceivedResponded", new TableInfo.Column("messageReceivedResponded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("messageReceivedAwaiting", new TableInfo.Column("messageReceivedAwaiting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("messageReceivedNew", new TableInfo.Column("messageReceivedNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // interestSentNew is expected as TEXT, while the neighbouring interest counters are
        // INTEGER. Validation compares each column's type separately, so this one must stay TEXT
        // unless the table is migrated.
        _columnsMyAccountTable.put("interestSentNew", new TableInfo.Column("interestSentNew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("interestSentAccepted", new TableInfo.Column("interestSentAccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("interestSentDeclined", new TableInfo.Column("interestSentDeclined", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("interestSentPendingAction", new TableInfo.Column("interestSentPendingAction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("interestReceivedNew", new TableInfo.Column("interestReceivedNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("interestReceivedAccepted", new TableInfo.Column("interestReceivedAccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("interestReceivedDeclined", new TableInfo.Column("interestReceivedDeclined", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("interestReceivedPending", new TableInfo.Column("interestReceivedPending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("photoRequestSent", new TableInfo.Column("photoRequestSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("horoRequestSent", new TableInfo.Column("horoRequestSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("photoPwdSentRequestsResponded", new TableInfo.Column("photoPwdSentRequestsResponded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("photoPwdSentRequestsPending", new TableInfo.Column("photoPwdSentRequestsPending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("photoRequestReceived", new TableInfo.Column("photoRequestReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("horoRequestReceived", new TableInfo.Column("horoRequestReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("photoPwdReceivedRequestNew", new TableInfo.Column("photoPwdReceivedRequestNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("photoPwdReceivedRequestResponded", new TableInfo.Column("photoPwdReceivedRequestResponded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("photoPwdReceivedRequestPending", new TableInfo.Column("photoPwdReceivedRequestPending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("horoscopePwdSentRequestsResponded", new TableInfo.Column("horoscopePwdSentRequestsResponded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("horoscopePwdSentRequestsPending", new TableInfo.Column("horoscopePwdSentRequestsPending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("horoscopePwdReceivedRequestNew", new TableInfo.Column("horoscopePwdReceivedRequestNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("horoscopePwdReceivedRequestResponded", new TableInfo.Column("horoscopePwdReceivedRequestResponded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("horoscopePwdReceivedRequestPending", new TableInfo.Column("horoscopePwdReceivedRequestPending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("premEmptyRequestSent", new TableInfo.Column("premEmptyRequestSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("premEmptyRequestReceived", new TableInfo.Column("premEmptyRequestReceived", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("interestReminderSent", new TableInfo.Column("interestReminderSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("interestReminderReceived", new TableInfo.Column("interestReminderReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("messageReminderSent", new TableInfo.Column("messageReminderSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("messageReminderReceived", new TableInfo.Column("messageReminderReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("smsSent", new TableInfo.Column("smsSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("smsReceived", new TableInfo.Column("smsReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("smsAllowed", new TableInfo.Column("smsAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("profileVisitedCount", new TableInfo.Column("profileVisitedCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("profileVisitedByGuestCount", new TableInfo.Column("profileVisitedByGuestCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("packageId", new TableInfo.Column("packageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("mobile1ApprovalStatus", new TableInfo.Column("mobile1ApprovalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("mobile1Onhold", new TableInfo.Column("mobile1Onhold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("mobile2ApprovalStatus", new TableInfo.Column("mobile2ApprovalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("mobile2Onhold", new TableInfo.Column("mobile2Onhold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("landlineApprovalStatus", new TableInfo.Column("landlineApprovalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("landlineOnhold", new TableInfo.Column("landlineOnhold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("emailVerified", new TableInfo.Column("emailVerified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("previousLogin", new TableInfo.Column("previousLogin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("introVideo", new TableInfo.Column("introVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("horoscopeMatches", new TableInfo.Column("horoscopeMatches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("virtualmeetsAllowed", new TableInfo.Column("virtualmeetsAllowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("star", new TableInfo.Column("star", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalRequestSent", new TableInfo.Column("totalRequestSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalRequestReceived", new TableInfo.Column("totalRequestReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalRequests", new TableInfo.Column("totalRequests", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalMessagesSend", new TableInfo.Column("totalMessagesSend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalMessagesReceived", new TableInfo.Column("totalMessagesReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalMessages", new TableInfo.Column("totalMessages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("reminderReceived", new TableInfo.Column("reminderReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalInterestsSend", new TableInfo.Column("totalInterestsSend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalInterestsReceived", new TableInfo.Column("totalInterestsReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalInterests", new TableInfo.Column("totalInterests", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalRemindersSend", new TableInfo.Column("totalRemindersSend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalRemindersReceived", new TableInfo.Column("totalRemindersReceived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalReminders", new TableInfo.Column("totalReminders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("totalSms", new TableInfo.Column("totalSms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("yetToBeViewed", new TableInfo.Column("yetToBeViewed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("yetToBeContacted", new TableInfo.Column("yetToBeContacted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("matchingMembers", new TableInfo.Column("matchingMembers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("newMatches", new TableInfo.Column("newMatches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("starMatch", new TableInfo.Column("starMatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("mutualMatches", new TableInfo.Column("mutualMatches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("premiumMatches", new TableInfo.Column("premiumMatches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("reverseMatches", new TableInfo.Column("reverseMatches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("myFavourites", new TableInfo.Column("myFavourites", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("matchHistoryCount", new TableInfo.Column("matchHistoryCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("doYouKnow", new TableInfo.Column("doYouKnow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("royaleMatchInterests", new TableInfo.Column("royaleMatchInterests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("mutMatchInterests", new TableInfo.Column("mutMatchInterests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("astro", new TableInfo.Column("astro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("statusMessage", new TableInfo.Column("statusMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("remainingContactViews", new TableInfo.Column("remainingContactViews", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("favouritesMe", new TableInfo.Column("favouritesMe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("myContactViewed", new TableInfo.Column("myContactViewed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("activateFuturePackage", new TableInfo.Column("activateFuturePackage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("profileInfo", new TableInfo.Column("profileInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("latestPushCount", new TableInfo.Column("latestPushCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("showAstro", new TableInfo.Column("showAstro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("showHoroscope", new TableInfo.Column("showHoroscope", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("identityBadge", new TableInfo.Column("identityBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("socialBadge", new TableInfo.Column("socialBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("referenceBadge", new TableInfo.Column("referenceBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("contactVerifiedBadge", new TableInfo.Column("contactVerifiedBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("showEmailBlast", new TableInfo.Column("showEmailBlast", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("uploadIdentity", new TableInfo.Column("uploadIdentity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyAccountTable.put("showPackageBanner", new TableInfo.Column("showPackageBanner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyAccountTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyAccountTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyAccountTable = new TableInfo("my_account_table", _columnsMyAccountTable, _foreignKeysMyAccountTable, _indicesMyAccountTable);
        final TableInfo _existingMyAccountTable = TableInfo.read(_db, "my_account_table");
        if (! _infoMyAccountTable.equals(_existingMyAccountTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_account_table(com.renvofen.m4marry.data.local.room.entity.MyAccountEntity).\n"
                  + " Expected:\n" + _infoMyAccountTable + "\n"
                  + " Found:\n" + _existingMyAccountTable);
        }
        // recent_search_table has only three columns. searchQuery and timeStamp must be NOT NULL
        // on disk, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentSearchTable.put("searchQuery", new TableInfo.Column("searchQuery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchTable.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is added last here, as in the CREATE statement, but a HashMap keeps no order.
        // Validation matches columns by name, so column order alone never causes a mismatch.
        _columnsRecentSearchTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchTable = new TableInfo("recent_search_table", _columnsRecentSearchTable, _foreignKeysRecentSearchTable, _indicesRecentSearchTable);
        final TableInfo _existingRecentSearchTable = TableInfo.read(_db, "recent_search_table");
        if (! _infoRecentSearchTable.equals(_existingRecentSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search_table(com.renvofen.m4marry.data.local.room.entity.RecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearchTable + "\n"
                  + " Found:\n" + _existingRecentSearchTable);
        }
        // Checks register_table against 41 expected columns, with id as the only NOT NULL and
        // primary key column.
        final HashMap<String, TableInfo.Column> _columnsRegisterTable = new HashMap<String, TableInfo.Column>(41);
        _columnsRegisterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("regId", new TableInfo.Column("regId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("regToken", new TableInfo.Column("regToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("motherTongue", new TableInfo.Column("motherTongue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("caste", new TableInfo.Column("caste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("star", new TableInfo.Column("star", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("partnerMotherTongue", new TableInfo.Column("partnerMotherTongue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("partnerReligion", new TableInfo.Column("partnerReligion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("partnerCaste", new TableInfo.Column("partnerCaste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("profileCreatedBy", new TableInfo.Column("profileCreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("maritalStatus", new TableInfo.Column("maritalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("profileCreatedForText", new TableInfo.Column("profileCreatedForText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("contactPersonName", new TableInfo.Column("contactPersonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("profilePersonName", new TableInfo.Column("profilePersonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("profilePersonDOB", new TableInfo.Column("profilePersonDOB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("dobDay", new TableInfo.Column("dobDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("dobMonth", new TableInfo.Column("dobMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("dobYear", new TableInfo.Column("dobYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressCountryCode", new TableInfo.Column("addressCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressCountry", new TableInfo.Column("addressCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressApartment", new TableInfo.Column("addressApartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressStreet", new TableInfo.Column("addressStreet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressPincode", new TableInfo.Column("addressPincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressState", new TableInfo.Column("addressState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressCity", new TableInfo.Column("addressCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressCurrentLocation", new TableInfo.Column("addressCurrentLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressCurrentLocationText", new TableInfo.Column("addressCurrentLocationText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressLocationText", new TableInfo.Column("addressLocationText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("addressResidentialStatus", new TableInfo.Column("addressResidentialStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("contactEmailVerified", new TableInfo.Column("contactEmailVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("isAcceptTermsCondition", new TableInfo.Column("isAcceptTermsCondition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("profileImg", new TableInfo.Column("profileImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterTable.put("currentSection", new TableInfo.Column("currentSection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegisterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegisterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegisterTable = new TableInfo("register_table", _columnsRegisterTable, _foreignKeysRegisterTable, _indicesRegisterTable);
        final TableInfo _existingRegisterTable = TableInfo.read(_db, "register_table");
        if (! _infoRegisterTable.equals(_existingRegisterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "register_table(com.renvofen.m4marry.data.local.room.entity.RegisterEntity).\n"
                  + " Expected:\n" + _infoRegisterTable + "\n"
                  + " Found:\n" + _existingRegisterTable);
        }
        // Checks incomplete_profile_table against 37 expected columns, with the same id rule and
        // nullable fields otherwise.
        final HashMap<String, TableInfo.Column> _columnsIncompleteProfileTable = new HashMap<String, TableInfo.Column>(37);
        _columnsIncompleteProfileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("motherTongue", new TableInfo.Column("motherTongue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("caste", new TableInfo.Column("caste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("profileCreatedBy", new TableInfo.Column("profileCreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("profileCreatedForText", new TableInfo.Column("profileCreatedForText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("maritalStatus", new TableInfo.Column("maritalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("residentialStatus", new TableInfo.Column("residentialStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("permanentLocation", new TableInfo.Column("permanentLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("star", new TableInfo.Column("star", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("profilePersonName", new TableInfo.Column("profilePersonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("profilePersonDOB", new TableInfo.Column("profilePersonDOB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("dobDay", new TableInfo.Column("dobDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("dobMonth", new TableInfo.Column("dobMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("dobYear", new TableInfo.Column("dobYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("aboutMe", new TableInfo.Column("aboutMe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerMotherTongue", new TableInfo.Column("partnerMotherTongue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerReligion", new TableInfo.Column("partnerReligion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerCaste", new TableInfo.Column("partnerCaste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerHeight", new TableInfo.Column("partnerHeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerHeightFrom", new TableInfo.Column("partnerHeightFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerHeightTo", new TableInfo.Column("partnerHeightTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerEducation", new TableInfo.Column("partnerEducation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerOccupation", new TableInfo.Column("partnerOccupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerAgeFrom", new TableInfo.Column("partnerAgeFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerAgeTo", new TableInfo.Column("partnerAgeTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerLocation", new TableInfo.Column("partnerLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerNativePlace", new TableInfo.Column("partnerNativePlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("partnerNativePlaceText", new TableInfo.Column("partnerNativePlaceText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncompleteProfileTable.put("currentSection", new TableInfo.Column("currentSection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncompleteProfileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncompleteProfileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncompleteProfileTable = new TableInfo("incomplete_profile_table", _columnsIncompleteProfileTable, _foreignKeysIncompleteProfileTable, _indicesIncompleteProfileTable);
        final TableInfo _existingIncompleteProfileTable = TableInfo.read(_db, "incomplete_profile_table");
        if (! _infoIncompleteProfileTable.equals(_existingIncompleteProfileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "incomplete_profile_table(com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity).\n"
                  + " Expected:\n" + _infoIncompleteProfileTable + "\n"
                  + " Found:\n" + _existingIncompleteProfileTable);
        }
        // Checks festive_campaign_table against six expected columns. showBanner is expected as
        // nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFestiveCampaignTable = new HashMap<String, TableInfo.Column>(6);
        _columnsFestiveCampaignTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestiveCampaignTable.put("showBanner", new TableInfo.Column("showBanner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestiveCampaignTable.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestiveCampaignTable.put("linkType", new TableInfo.Column("linkType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestiveCampaignTable.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFestiveCampaignTable.put("actionUrl", new TableInfo.Column("actionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFestiveCampaignTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFestiveCampaignTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFestiveCampaignTable = new TableInfo("festive_campaign_table", _columnsFestiveCampaignTable, _foreignKeysFestiveCampaignTable, _indicesFestiveCampaignTable);
        final TableInfo _existingFestiveCampaignTable = TableInfo.read(_db, "festive_campaign_table");
        if (! _infoFestiveCampaignTable.equals(_existingFestiveCampaignTable)) {
          return new RoomOpenHelper.ValidationResult(false, "festive_campaign_table(com.renvofen.m4marry.data.local.room.entity.FestiveCampaignEntity).\n"
                  + " Expected:\n" + _infoFestiveCampaignTable + "\n"
                  + " Found:\n" + _existingFestiveCampaignTable);
        }
        // Checks royal_user_table against 13 expected columns. Here the key column is primaryKey
        // rather than id.
        final HashMap<String, TableInfo.Column> _columnsRoyalUserTable = new HashMap<String, TableInfo.Column>(13);
        // primaryKey is the only column with primary key position 1. This is why the TEXT id
        // column below is given position 0 and NOT NULL false.
        _columnsRoyalUserTable.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as nullable, non-key TEXT. Giving it a primary key position or NOT NULL in a
        // migration would fail this check.
        _columnsRoyalUserTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("packageDescription", new TableInfo.Column("packageDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("profileImagesThumb", new TableInfo.Column("profileImagesThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("packageExpire", new TableInfo.Column("packageExpire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoyalUserTable.put("accountStatus", new TableInfo.Column("accountStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoyalUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoyalUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoyalUserTable = new TableInfo("royal_user_table", _columnsRoyalUserTable, _foreignKeysRoyalUserTable, _indicesRoyalUserTable);
        final TableInfo _existingRoyalUserTable = TableInfo.read(_db, "royal_user_table");
        if (! _infoRoyalUserTable.equals(_existingRoyalUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "royal_user_table(com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity).\n"
                  + " Expected:\n" + _infoRoyalUserTable + "\n"
                  + " Found:\n" + _existingRoyalUserTable);
        }
        // Checks profile_detail_table against 21 expected columns. Its status fields are expected
        // as nullable INTEGER, and profileId, profileDetails and the other text fields as nullable
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsProfileDetailTable = new HashMap<String, TableInfo.Column>(21);
        _columnsProfileDetailTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("profileDetails", new TableInfo.Column("profileDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("forwardDisplay", new TableInfo.Column("forwardDisplay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("profileNote", new TableInfo.Column("profileNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("favourite", new TableInfo.Column("favourite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("favouriteIdentifier", new TableInfo.Column("favouriteIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("interestSentStatus", new TableInfo.Column("interestSentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("interestReceivedStatus", new TableInfo.Column("interestReceivedStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("interestExpressed", new TableInfo.Column("interestExpressed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("sendReminderDisplay", new TableInfo.Column("sendReminderDisplay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("reminderAlreadySent", new TableInfo.Column("reminderAlreadySent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("blockedStatus", new TableInfo.Column("blockedStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("profileBlockedStatus", new TableInfo.Column("profileBlockedStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("horoscopeRequestStatus", new TableInfo.Column("horoscopeRequestStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("photoRequestStatus", new TableInfo.Column("photoRequestStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("photoPwdRequestStatus", new TableInfo.Column("photoPwdRequestStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("hororscopePwdRequestStatus", new TableInfo.Column("hororscopePwdRequestStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("canSendMutualMatch", new TableInfo.Column("canSendMutualMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("mutualMatchType", new TableInfo.Column("mutualMatchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDetailTable.put("premEmptyFieldsData", new TableInfo.Column("premEmptyFieldsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileDetailTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileDetailTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileDetailTable = new TableInfo("profile_detail_table", _columnsProfileDetailTable, _foreignKeysProfileDetailTable, _indicesProfileDetailTable);
        final TableInfo _existingProfileDetailTable = TableInfo.read(_db, "profile_detail_table");
        if (! _infoProfileDetailTable.equals(_existingProfileDetailTable)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_detail_table(com.renvofen.m4marry.data.local.room.entity.ProfileDetailEntity).\n"
                  + " Expected:\n" + _infoProfileDetailTable + "\n"
                  + " Found:\n" + _existingProfileDetailTable);
        }
        // Reached only if all ten tables matched. A valid result with no message lets
        // RoomOpenHelper continue the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1237cc72b2145a70a532829eedfccd08", "33d9008e471d9da163dd1a9e2a76936a");
    // The name comes straight from the builder configuration. A null name gives an in-memory
    // database, while a non-null name opens or creates that file. Attaching _openCallback here is
    // what routes create, upgrade and open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite binding backs the helper. This
    // method returns the helper unopened; it opens on first use.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes should wake observers. Room calls this once while setting up the
  // database, before any connection exists.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow table map is empty because none of these tables is a full-text table with a
    // content shadow.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view needs to map to underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These ten names must match the created table names exactly. An observer registered for a
    // name not in this list is rejected by the tracker, and a table missing from the list would
    // never report changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "article_table","master_table","my_profile_table","my_account_table","recent_search_table","register_table","incomplete_profile_table","festive_campaign_table","royal_user_table","profile_detail_table");
  }

  // Empties every entity table but keeps the schema and room_master_table, so the next open still
  // passes the identity check. After the deletes it checkpoints the write-ahead log and vacuums to
  // shrink the file. AUTOINCREMENT tables keep their sequence, so new article, search and royal
  // user rows continue numbering after the highest id ever used.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed when the
    // database was built, because ten deletes plus a vacuum can block for a noticeable time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than _db so the invalidation
      // tracker takes part. When it ends, observers of these tables are told the rows are gone.
      super.beginTransaction();
      // All ten deletes share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped, and endTransaction rolls back every delete already made, leaving all tables as
      // they were.
      _db.execSQL("DELETE FROM `article_table`");
      _db.execSQL("DELETE FROM `master_table`");
      _db.execSQL("DELETE FROM `my_profile_table`");
      _db.execSQL("DELETE FROM `my_account_table`");
      _db.execSQL("DELETE FROM `recent_search_table`");
      _db.execSQL("DELETE FROM `register_table`");
      _db.execSQL("DELETE FROM `incomplete_profile_table`");
      _db.execSQL("DELETE FROM `festive_campaign_table`");
      _db.execSQL("DELETE FROM `royal_user_table`");
      _db.execSQL("DELETE FROM `profile_detail_table`");
      // Marks the transaction to commit. It is reached only after every delete has succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed. It commits or rolls
      // back according to whether setTransactionSuccessful was reached.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log back into the main file, so the vacuum that
      // follows works on the whole content. The query's cursor is closed immediately because only
      // the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above leaves it active, so the vacuum is skipped instead of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converters each DAO needs so it can check that the builder supplied
  // them. Only MastersDAO is listed, with whatever converter classes its implementation reports.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list comes from the DAO implementation itself. Adding a converter requirement there is
    // picked up here without editing this map.
    _typeConvertersMap.put(MastersDAO.class, MastersDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns one shared MastersDAO for the life of this database object, created on first request.
  // It uses double-checked locking so later calls skip the lock entirely.
  @Override
  public MastersDAO newsDao() {
    // Fast path: once the field is set, every call returns it without synchronizing. The volatile
    // field makes this read safe.
    if (_mastersDAO != null) {
      return _mastersDAO;
    } else {
      // Locking on this database serializes first-time creation. If two threads both saw null, for
      // example, only the first one builds the DAO.
      synchronized(this) {
        // The second check is what prevents a duplicate. The thread that waited on the lock finds
        // the field already set and returns the same instance, so exactly one MastersDAO_Impl is
        // ever created.
        if(_mastersDAO == null) {
          _mastersDAO = new MastersDAO_Impl(this);
        }
        return _mastersDAO;
      }
    }
  }
}
