/*
 * Turns a profile category plus the option chosen in it into an Android resource id that can be
 * shown for that choice. The outer branch matches the category string exactly against the `type`
 * of the `Categorys` entries. The inner branch then compares the chosen value with that category's
 * enum labels, ignoring letter case. The result is an `Int` that is either an `R.raw` id or the
 * `R.drawable.default_placeholder` id, so callers get both kinds through the same return type.
 * Nothing is stored between calls, so the order of calls does not matter.
 */
package com.renvofen.m4marry.util

import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.enum_.BookTypes
import com.renvofen.m4marry.util.enum_.Categorys
import com.renvofen.m4marry.util.enum_.DressType
import com.renvofen.m4marry.util.enum_.FoodType
import com.renvofen.m4marry.util.enum_.MovieTypes
import com.renvofen.m4marry.util.enum_.MusicTypes
import com.renvofen.m4marry.util.enum_.MyHobbiesType
import com.renvofen.m4marry.util.enum_.SportType

import java.util.Locale

/**
 * Has no fields. `loadFromRaw` is a single expression whose result depends only on its two
 * arguments.
 */
object LoadImageUtils {
    /**
     * Returns the raw resource for [value] within the category [type], matched case-insensitively,
     * or the default placeholder drawable when nothing matches.
     */
    fun loadFromRaw(value: String?, type: String): Int = when {
        // The category test uses plain `==` and so is case-sensitive, unlike the value test
        // inside. A `type` that differs from `Categorys.MOVIES.type` only in letter case falls
        // through to the outer `else` and yields the placeholder. Branches are tried top to
        // bottom, and the first category whose `type` equals the argument wins.
        type == Categorys.MOVIES.type -> {
            when {
                // This check must stay first. Kotlin's `isNullOrEmpty` contract smart-casts
                // `value` to a non-null `String` in the later branches, which lets them call
                // `lowercase` directly. A blank but non-empty string such as " " passes this
                // check, matches no label and ends in the `else` placeholder.
                value.isNullOrEmpty() -> R.drawable.default_placeholder

                // Both sides are lowered with `Locale.ROOT`, so the match does not shift with the
                // device's default locale. Casing rules in some locales, such as Turkish dotted
                // and dotless i, would otherwise change the result. No trimming is done, so a
                // value that differs from a label only in case matches, while one with an extra
                // leading or trailing space does not.
                value.lowercase(Locale.ROOT) == MovieTypes.MALAYALAM.getMovieType().lowercase(Locale.ROOT) ->
                    R.raw.malayalam_movies

                value.lowercase(Locale.ROOT) == MovieTypes.ENGLISH.getMovieType().lowercase(Locale.ROOT) ->
                    R.raw.english_movies

                value.lowercase(Locale.ROOT) == MovieTypes.HINDI.getMovieType().lowercase(Locale.ROOT) ->
                    R.raw.hindi_movies

                value.lowercase(Locale.ROOT) == MovieTypes.TAMIL.getMovieType().lowercase(Locale.ROOT) ->
                    R.raw.tamil_movies

                // Each branch lowers `value` again and compares it with one label, so a miss costs
                // one comparison per option: eleven for movies before the placeholder. If two
                // labels lowercase to the same text, the earlier branch's resource is always
                // returned.
                value.lowercase(Locale.ROOT) == MovieTypes.OTHER_LANGUAGE_MOVIES.getMovieType().lowercase(
                    Locale.ROOT
                ) ->
                    R.raw.other_languages

                value.lowercase(Locale.ROOT) == MovieTypes.DONT_SEE_MUCH_MOVIES.getMovieType().lowercase(
                    Locale.ROOT
                ) ->
                    R.raw.dont_see_much_movies

                value.lowercase(Locale.ROOT) == MovieTypes.ACTION.getMovieType().lowercase(Locale.ROOT) ->
                    R.raw.action_movie

                value.lowercase(Locale.ROOT) == MovieTypes.ROMANCE.getMovieType().lowercase(Locale.ROOT) ->
                    R.raw.romance_movies

                value.lowercase(Locale.ROOT) == MovieTypes.FAMILY_STORIES.getMovieType().lowercase(
                    Locale.ROOT
                ) ->
                    R.raw.family_stories

                value.lowercase(Locale.ROOT) == MovieTypes.LOVE_MOVIES.getMovieType().lowercase(Locale.ROOT) ->
                    R.raw.love_movies

                value.lowercase(Locale.ROOT) == MovieTypes.COMEDY.getMovieType().lowercase(Locale.ROOT) ->
                    R.raw.comedy_movies

                else -> R.drawable.default_placeholder
            }
        }
        // Music works the same way with labels from `getMusic()` across eight options. The null or
        // empty check is repeated here because each category's inner `when` needs its own smart
        // cast.
        type == Categorys.MUSIC.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder

                // Same case-insensitive equality as the movie branches. Only whole-label matches
                // count, so a value that merely contains a label string, such as one with extra
                // words appended, reaches the placeholder.
                value.lowercase(Locale.ROOT) == MusicTypes.FILM_MUSIC.getMusic().lowercase(Locale.ROOT) ->
                    R.raw.film_music
                value.lowercase(Locale.ROOT) == MusicTypes.DEVOTIONAL.getMusic().lowercase(Locale.ROOT) ->
                    R.raw.devotiona_music
                value.lowercase(Locale.ROOT) == MusicTypes.TAMIL_SONGS.getMusic().lowercase(Locale.ROOT) ->
                    R.raw.tamil_songs
                value.lowercase(Locale.ROOT) == MusicTypes.DONT_LISTEN_MUSIC.getMusic().lowercase(Locale.ROOT) ->
                    R.raw.no_music
                value.lowercase(Locale.ROOT) == MusicTypes.WESTERN_MUSIC.getMusic().lowercase(Locale.ROOT) ->
                    R.raw.western_music
                value.lowercase(Locale.ROOT) == MusicTypes.HINDI_SONGS.getMusic().lowercase(Locale.ROOT) ->
                    R.raw.hindi_music
                value.lowercase(Locale.ROOT) == MusicTypes.MUSIC_IS_LIFE.getMusic().lowercase(Locale.ROOT) ->
                    R.raw.music_is_life
                value.lowercase(Locale.ROOT) == MusicTypes.ALBUMS.getMusic().lowercase(Locale.ROOT) ->
                    R.raw.albums

                else -> R.drawable.default_placeholder
            }
        }
        // Dress choices are compared with `getDressType()` across six options. Anything unmatched,
        // including null, gets the placeholder drawable rather than a raw resource.
        type == Categorys.DRESS.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder
                value.lowercase(Locale.ROOT) == DressType.CASUAL.getDressType().lowercase(Locale.ROOT)
                -> R.raw.casual
                value.lowercase(Locale.ROOT) == DressType.WESTERN.getDressType().lowercase(Locale.ROOT)
                -> R.raw.western
                value.lowercase(Locale.ROOT) == DressType.INDIAN.getDressType().lowercase(Locale.ROOT)
                -> R.raw.indian
                value.lowercase(Locale.ROOT) == DressType.TRADITIONAL.getDressType().lowercase(Locale.ROOT)
                -> R.raw.traditional
                value.lowercase(Locale.ROOT) == DressType.INDO_WESTERN.getDressType().lowercase(Locale.ROOT)
                -> R.raw.indo_western
                value.lowercase(Locale.ROOT) == DressType.NO_PREFERENCE.getDressType().lowercase(Locale.ROOT)
                -> R.raw.no_preference
                else -> R.drawable.default_placeholder
            }
        }
        // Food covers seven options through `getFoodType()`. The category decides which label set
        // is searched, so a value valid in another category still ends in this branch's `else`.
        type == Categorys.FOOD.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder
                value.lowercase(Locale.ROOT) == FoodType.CHINESE.getFoodType().lowercase(Locale.ROOT)
                -> R.raw.chinese_food

                value.lowercase(Locale.ROOT) == FoodType.ANYTHING.getFoodType().lowercase(Locale.ROOT)
                -> R.raw.anything

                value.lowercase(Locale.ROOT) == FoodType.SOUTH_INDIAN.getFoodType().lowercase(Locale.ROOT)
                -> R.raw.south_indian

                value.lowercase(Locale.ROOT) == FoodType.THAI_FOOD.getFoodType().lowercase(Locale.ROOT)
                -> R.raw.thai_food

                value.lowercase(Locale.ROOT) == FoodType.NORTH_INDIAN.getFoodType().lowercase(Locale.ROOT)
                -> R.raw.north_indian

                value.lowercase(Locale.ROOT) == FoodType.CONTINENTAL.getFoodType().lowercase(Locale.ROOT)
                -> R.raw.continental

                value.lowercase(Locale.ROOT) == FoodType.KERALA.getFoodType().lowercase(Locale.ROOT)
                -> R.raw.kerala_food
                else -> R.drawable.default_placeholder
            }
        }
        // Reading compares `getBookType()` labels across fourteen options. Its `ROMANCE` and
        // `COMEDY` entries return `R.raw.romance` and `R.raw.comedy`, which are separate from the
        // movie ids `R.raw.romance_movies` and `R.raw.comedy_movies`. The same option name can
        // therefore give different resources depending on `type`.
        type == Categorys.READING.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder
                value.lowercase(Locale.ROOT) == BookTypes.NEWS_PAPERS.getBookType().lowercase(Locale.ROOT)
                -> R.raw.news_papers
                value.lowercase(Locale.ROOT) == BookTypes.SELF_HELP_BOOKS.getBookType().lowercase(Locale.ROOT)
                -> R.raw.self_help_books
                value.lowercase(Locale.ROOT) == BookTypes.TRADE_JOURNALS.getBookType().lowercase(Locale.ROOT)
                -> R.raw.trade_journals
                value.lowercase(Locale.ROOT) == BookTypes.MANAGEMENT_BOOKS.getBookType().lowercase(Locale.ROOT)
                -> R.raw.management_books
                value.lowercase(Locale.ROOT) == BookTypes.CLASSICS.getBookType().lowercase(Locale.ROOT)
                -> R.raw.classics
                value.lowercase(Locale.ROOT) == BookTypes.BIOGRAPHIES.getBookType().lowercase(Locale.ROOT)
                -> R.raw.biographies
                // The label call is wrapped across lines only for length. The condition is the
                // same lowercase equality used by the one-line branches.
                value.lowercase(Locale.ROOT) == BookTypes.DEVOTIONAL_BOOK_SCRIPTURES.getBookType().lowercase(
                    Locale.ROOT
                )
                -> R.raw.devotional_books_scriptures
                value.lowercase(Locale.ROOT) == BookTypes.ROMANCE.getBookType().lowercase(Locale.ROOT)
                -> R.raw.romance
                value.lowercase(Locale.ROOT) == BookTypes.COMEDY.getBookType().lowercase(Locale.ROOT)
                -> R.raw.comedy
                value.lowercase(Locale.ROOT) == BookTypes.THRILLERS.getBookType().lowercase(Locale.ROOT)
                -> R.raw.thrillers
                value.lowercase(Locale.ROOT) == BookTypes.ANY_THING.getBookType().lowercase(Locale.ROOT)
                -> R.raw.any_book
                // Both sides are again lowered with `Locale.ROOT`. How the wording of
                // `I_DONT_READ_MUCH` and `READ_EVERYTHING` is capitalised or spelled in their
                // labels has no effect beyond letter case.
                value.lowercase(Locale.ROOT) == BookTypes.I_DONT_READ_MUCH.getBookType().lowercase(
                    Locale.ROOT
                )
                -> R.raw.i_dont_read_much
                value.lowercase(Locale.ROOT) == BookTypes.READ_EVERYTHING.getBookType().lowercase(
                    Locale.ROOT
                )
                -> R.raw.read_everything
                value.lowercase(Locale.ROOT) == BookTypes.MAGAZINE.getBookType().lowercase(Locale.ROOT)
                -> R.raw.magazine
                else -> R.drawable.default_placeholder
            }
        }
        // Hobbies is the longest chain, with twenty-six `getMyHobby()` labels. An unmatched value
        // is lowered and compared twenty-six times before falling to the placeholder, so adding an
        // option means adding one more branch here.
        type == Categorys.MY_HOBBYS.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder
                value.lowercase(Locale.ROOT) == MyHobbiesType.ACTING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.acting
                value.lowercase(Locale.ROOT) == MyHobbiesType.COLLECTIBLES.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.collectibles
                value.lowercase(Locale.ROOT) == MyHobbiesType.WEB_SURFING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.web_surfing
                value.lowercase(Locale.ROOT) == MyHobbiesType.PUZZLES.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.puzzles
                value.lowercase(Locale.ROOT) == MyHobbiesType.MARTIAL_ARTS.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.martial_arts
                value.lowercase(Locale.ROOT) == MyHobbiesType.FILM_MAKING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.film_making
                value.lowercase(Locale.ROOT) == MyHobbiesType.PLAYING_MUSIC_INSTRUMENTS.getMyHobby().lowercase(
                    Locale.ROOT
                )
                -> R.raw.playing_musical_instruments
                value.lowercase(Locale.ROOT) == MyHobbiesType.SINGING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.singing
                value.lowercase(Locale.ROOT) == MyHobbiesType.PHOTOGRAPHY.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.photography
                value.lowercase(Locale.ROOT) == MyHobbiesType.ART_HANDICRAFT.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.art_handicraft
                value.lowercase(Locale.ROOT) == MyHobbiesType.FISHING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.fishing
                value.lowercase(Locale.ROOT) == MyHobbiesType.DRIVING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.driving
                value.lowercase(Locale.ROOT) == MyHobbiesType.DANCING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.dancing
                value.lowercase(Locale.ROOT) == MyHobbiesType.PALMISTRY.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.palmistry
                value.lowercase(Locale.ROOT) == MyHobbiesType.ASTROLOGY.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.astrology
                value.lowercase(Locale.ROOT) == MyHobbiesType.VIDEO_GAMING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.video_gaming
                value.lowercase(Locale.ROOT) == MyHobbiesType.GARDENING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.gardening
                value.lowercase(Locale.ROOT) == MyHobbiesType.WRITING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.writing
                // Matching goes only through the `TRAVELLING` enum label. The resource name
                // `R.raw.traveling` plays no part in the comparison.
                value.lowercase(Locale.ROOT) == MyHobbiesType.TRAVELLING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.traveling
                value.lowercase(Locale.ROOT) == MyHobbiesType.CROSS_WORDS.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.crosswords
                value.lowercase(Locale.ROOT) == MyHobbiesType.ASTRONOMY.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.astronomy
                value.lowercase(Locale.ROOT) == MyHobbiesType.GRAPHOLOGY.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.graphology

                value.lowercase(Locale.ROOT) == MyHobbiesType.COOKING.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.cooking

                value.lowercase(Locale.ROOT) == MyHobbiesType.YOGA.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.yoga
                value.lowercase(Locale.ROOT) == MyHobbiesType.PETS.getMyHobby().lowercase(Locale.ROOT)
                -> R.raw.pets
                // Last hobby branch. Values past it that match none of the twenty-six labels, case
                // aside, get the placeholder.
                value.lowercase(Locale.ROOT) == MyHobbiesType.SPENDING_TIME_WITH_FAMILY.getMyHobby().lowercase(
                    Locale.ROOT
                )
                -> R.raw.spending_time_with_family
                else -> R.drawable.default_placeholder
            }
        }
        // Sports matches eleven `getSportNames()` labels. Even the opt-out choice
        // `DONT_LIKE_SPORTS_MUCH` has its own resource, `R.raw.no_sports`, so only unmatched input
        // reaches the placeholder.
        type == Categorys.SPORTS.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder
                value.lowercase(Locale.ROOT) == SportType.CRICKET.getSportNames().lowercase(Locale.ROOT)
                -> R.raw.cricket
                value.lowercase(Locale.ROOT) == SportType.FOOTBALL.getSportNames().lowercase(Locale.ROOT)
                -> R.raw.football
                value.lowercase(Locale.ROOT) == SportType.TENNIS.getSportNames().lowercase(Locale.ROOT)
                -> R.raw.tennis
                value.lowercase(Locale.ROOT) == SportType.TABLE_TENNIS.getSportNames().lowercase(Locale.ROOT)
                -> R.raw.table_tennis
                value.lowercase(Locale.ROOT) == SportType.BADMINTON.getSportNames().lowercase(Locale.ROOT)
                -> R.raw.badminton
                value.lowercase(Locale.ROOT) == SportType.BOARD_GAMES.getSportNames().lowercase(Locale.ROOT)
                -> R.raw.board_games
                value.lowercase(Locale.ROOT) == SportType.DONT_LIKE_SPORTS_MUCH.getSportNames().lowercase(
                    Locale.ROOT
                )
                -> R.raw.no_sports
                // Comparison is by the enum's label text, not its constant name. A value reading
                // like the constant, `BASKET_BALL`, matches only if the label is that same text
                // apart from case.
                value.lowercase(Locale.ROOT) == SportType.BASKET_BALL.getSportNames().lowercase(Locale.ROOT)
                -> R.raw.basket_ball
                value.lowercase(Locale.ROOT) == SportType.BOXING.getSportNames().lowercase(Locale.ROOT)
                -> R.raw.boxing
                value.lowercase(Locale.ROOT) == SportType.RUNNING.getSportNames().lowercase(Locale.ROOT)
                -> R.raw.running
                value.lowercase(Locale.ROOT) == SportType.SWIMMING.getSportNames().lowercase(Locale.ROOT)
                -> R.raw.swimming
                else -> R.drawable.default_placeholder
            }
        }

        else -> {
            // Reached when `type` equals none of the seven listed `Categorys` types. `value` is
            // never examined here, so even null or a label from some category gets the placeholder
            // drawable.
            R.drawable.default_placeholder
        }
    }
}
