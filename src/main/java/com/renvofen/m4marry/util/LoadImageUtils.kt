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
 * Stateless singleton. Results depend only on the two arguments, so any thread can call it.
 */
object LoadImageUtils {
    /**
     * Returns the raw resource for [value] within the category [type], matched case-insensitively,
     * or the default placeholder drawable when nothing matches.
     */
    fun loadFromRaw(value: String?, type: String): Int = when {
        // The category key is compared with exact, case-sensitive equality, unlike the value. A
        // differently cased category string drops through to the final else and yields the
        // placeholder. Categories are tested in order and the first equal key wins.
        type == Categorys.MOVIES.type -> {
            when {
                // This branch must stay first. isNullOrEmpty lets the compiler treat value as
                // non-null in the branches below, so the bare value.lowercase calls compile only
                // because of it. Both null and "" return the placeholder.
                value.isNullOrEmpty() -> R.drawable.default_placeholder

                value.lowercase(Locale.ROOT) == MovieTypes.MALAYALAM.movieType.lowercase(Locale.ROOT) ->
                    R.raw.malayalam_movies

                value.lowercase(Locale.ROOT) == MovieTypes.ENGLISH.movieType.lowercase(Locale.ROOT) ->
                    R.raw.english_movies

                value.lowercase(Locale.ROOT) == MovieTypes.HINDI.movieType.lowercase(Locale.ROOT) ->
                    R.raw.hindi_movies

                value.lowercase(Locale.ROOT) == MovieTypes.TAMIL.movieType.lowercase(Locale.ROOT) ->
                    R.raw.tamil_movies

                // Branches are checked top to bottom and the first equal text wins. If two enum
                // entries ever lowercase to the same text, the later branch can never be reached.
                value.lowercase(Locale.ROOT) == MovieTypes.OTHER_LANGUAGE_MOVIES.movieType.lowercase(
                    Locale.ROOT
                ) ->
                    R.raw.other_languages

                value.lowercase(Locale.ROOT) == MovieTypes.DONT_SEE_MUCH_MOVIES.movieType.lowercase(
                    Locale.ROOT
                ) ->
                    R.raw.dont_see_much_movies

                value.lowercase(Locale.ROOT) == MovieTypes.ACTION.movieType.lowercase(Locale.ROOT) ->
                    R.raw.action_movie

                // ROMANCE and COMEDY also appear under READING with different resources. The type
                // argument, not the value alone, decides which table is used.
                value.lowercase(Locale.ROOT) == MovieTypes.ROMANCE.movieType.lowercase(Locale.ROOT) ->
                    R.raw.romance_movies

                value.lowercase(Locale.ROOT) == MovieTypes.FAMILY_STORIES.movieType.lowercase(
                    Locale.ROOT
                ) ->
                    R.raw.family_stories

                value.lowercase(Locale.ROOT) == MovieTypes.LOVE_MOVIES.movieType.lowercase(Locale.ROOT) ->
                    R.raw.love_movies

                value.lowercase(Locale.ROOT) == MovieTypes.COMEDY.movieType.lowercase(Locale.ROOT) ->
                    R.raw.comedy_movies

                else -> R.drawable.default_placeholder
            }
        }
        // A match returns an R.raw id, while no match returns an R.drawable id. Callers must load
        // the result in a way that accepts both resource types.
        type == Categorys.MUSIC.type -> {
            when {
                // The null and empty check must come first here as well, or the non-null lowercase
                // calls below would not compile.
                value.isNullOrEmpty() -> R.drawable.default_placeholder

                value.lowercase(Locale.ROOT) == MusicTypes.FILM_MUSIC.music.lowercase(Locale.ROOT) ->
                    R.raw.film_music
                value.lowercase(Locale.ROOT) == MusicTypes.DEVOTIONAL.music.lowercase(Locale.ROOT) ->
                    R.raw.devotiona_music
                value.lowercase(Locale.ROOT) == MusicTypes.TAMIL_SONGS.music.lowercase(Locale.ROOT) ->
                    R.raw.tamil_songs
                value.lowercase(Locale.ROOT) == MusicTypes.DONT_LISTEN_MUSIC.music.lowercase(Locale.ROOT) ->
                    R.raw.no_music
                value.lowercase(Locale.ROOT) == MusicTypes.WESTERN_MUSIC.music.lowercase(Locale.ROOT) ->
                    R.raw.western_music
                value.lowercase(Locale.ROOT) == MusicTypes.HINDI_SONGS.music.lowercase(Locale.ROOT) ->
                    R.raw.hindi_music
                value.lowercase(Locale.ROOT) == MusicTypes.MUSIC_IS_LIFE.music.lowercase(Locale.ROOT) ->
                    R.raw.music_is_life
                value.lowercase(Locale.ROOT) == MusicTypes.ALBUMS.music.lowercase(Locale.ROOT) ->
                    R.raw.albums

                else -> R.drawable.default_placeholder
            }
        }
        // The same exact-key and case-insensitive value rules apply to every category below.
        type == Categorys.DRESS.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder
                value.lowercase(Locale.ROOT) == DressType.CASUAL.dressType.lowercase(Locale.ROOT)
                -> R.raw.casual
                value.lowercase(Locale.ROOT) == DressType.WESTERN.dressType.lowercase(Locale.ROOT)
                -> R.raw.western
                value.lowercase(Locale.ROOT) == DressType.INDIAN.dressType.lowercase(Locale.ROOT)
                -> R.raw.indian
                value.lowercase(Locale.ROOT) == DressType.TRADITIONAL.dressType.lowercase(Locale.ROOT)
                -> R.raw.traditional
                value.lowercase(Locale.ROOT) == DressType.INDO_WESTERN.dressType.lowercase(Locale.ROOT)
                -> R.raw.indo_western
                value.lowercase(Locale.ROOT) == DressType.NO_PREFERENCE.dressType.lowercase(Locale.ROOT)
                -> R.raw.no_preference
                else -> R.drawable.default_placeholder
            }
        }
        type == Categorys.FOOD.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder
                value.lowercase(Locale.ROOT) == FoodType.CHINESE.foodType.lowercase(Locale.ROOT)
                -> R.raw.chinese_food

                value.lowercase(Locale.ROOT) == FoodType.ANYTHING.foodType.lowercase(Locale.ROOT)
                -> R.raw.anything

                value.lowercase(Locale.ROOT) == FoodType.SOUTH_INDIAN.foodType.lowercase(Locale.ROOT)
                -> R.raw.south_indian

                value.lowercase(Locale.ROOT) == FoodType.THAI_FOOD.foodType.lowercase(Locale.ROOT)
                -> R.raw.thai_food

                value.lowercase(Locale.ROOT) == FoodType.NORTH_INDIAN.foodType.lowercase(Locale.ROOT)
                -> R.raw.north_indian

                value.lowercase(Locale.ROOT) == FoodType.CONTINENTAL.foodType.lowercase(Locale.ROOT)
                -> R.raw.continental

                value.lowercase(Locale.ROOT) == FoodType.KERALA.foodType.lowercase(Locale.ROOT)
                -> R.raw.kerala_food
                else -> R.drawable.default_placeholder
            }
        }
        type == Categorys.READING.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder
                value.lowercase(Locale.ROOT) == BookTypes.NEWS_PAPERS.bookType.lowercase(Locale.ROOT)
                -> R.raw.news_papers
                value.lowercase(Locale.ROOT) == BookTypes.SELF_HELP_BOOKS.bookType.lowercase(Locale.ROOT)
                -> R.raw.self_help_books
                value.lowercase(Locale.ROOT) == BookTypes.TRADE_JOURNALS.bookType.lowercase(Locale.ROOT)
                -> R.raw.trade_journals
                value.lowercase(Locale.ROOT) == BookTypes.MANAGEMENT_BOOKS.bookType.lowercase(Locale.ROOT)
                -> R.raw.management_books
                value.lowercase(Locale.ROOT) == BookTypes.CLASSICS.bookType.lowercase(Locale.ROOT)
                -> R.raw.classics
                value.lowercase(Locale.ROOT) == BookTypes.BIOGRAPHIES.bookType.lowercase(Locale.ROOT)
                -> R.raw.biographies
                value.lowercase(Locale.ROOT) == BookTypes.DEVOTIONAL_BOOK_SCRIPTURES.bookType.lowercase(
                    Locale.ROOT
                )
                -> R.raw.devotional_books_scriptures
                // Book entries map to resources with no category suffix, unlike the movie entries
                // with the same names. Keep this in mind when adding or renaming raw files.
                value.lowercase(Locale.ROOT) == BookTypes.ROMANCE.bookType.lowercase(Locale.ROOT)
                -> R.raw.romance
                value.lowercase(Locale.ROOT) == BookTypes.COMEDY.bookType.lowercase(Locale.ROOT)
                -> R.raw.comedy
                value.lowercase(Locale.ROOT) == BookTypes.THRILLERS.bookType.lowercase(Locale.ROOT)
                -> R.raw.thrillers
                value.lowercase(Locale.ROOT) == BookTypes.ANY_THING.bookType.lowercase(Locale.ROOT)
                -> R.raw.any_book
                value.lowercase(Locale.ROOT) == BookTypes.I_DONT_READ_MUCH.bookType.lowercase(
                    Locale.ROOT
                )
                -> R.raw.i_dont_read_much
                value.lowercase(Locale.ROOT) == BookTypes.READ_EVERYTHING.bookType.lowercase(
                    Locale.ROOT
                )
                -> R.raw.read_everything
                value.lowercase(Locale.ROOT) == BookTypes.MAGAZINE.bookType.lowercase(Locale.ROOT)
                -> R.raw.magazine
                else -> R.drawable.default_placeholder
            }
        }
        // This category has the longest chain. Adding an entry means adding both an enum constant
        // and a raw resource, or the new value silently returns the placeholder.
        type == Categorys.MY_HOBBYS.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder
                value.lowercase(Locale.ROOT) == MyHobbiesType.ACTING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.acting
                value.lowercase(Locale.ROOT) == MyHobbiesType.COLLECTIBLES.myHobby.lowercase(Locale.ROOT)
                -> R.raw.collectibles
                value.lowercase(Locale.ROOT) == MyHobbiesType.WEB_SURFING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.web_surfing
                value.lowercase(Locale.ROOT) == MyHobbiesType.PUZZLES.myHobby.lowercase(Locale.ROOT)
                -> R.raw.puzzles
                value.lowercase(Locale.ROOT) == MyHobbiesType.MARTIAL_ARTS.myHobby.lowercase(Locale.ROOT)
                -> R.raw.martial_arts
                value.lowercase(Locale.ROOT) == MyHobbiesType.FILM_MAKING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.film_making
                value.lowercase(Locale.ROOT) == MyHobbiesType.PLAYING_MUSIC_INSTRUMENTS.myHobby.lowercase(
                    Locale.ROOT
                )
                -> R.raw.playing_musical_instruments
                value.lowercase(Locale.ROOT) == MyHobbiesType.SINGING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.singing
                value.lowercase(Locale.ROOT) == MyHobbiesType.PHOTOGRAPHY.myHobby.lowercase(Locale.ROOT)
                -> R.raw.photography
                value.lowercase(Locale.ROOT) == MyHobbiesType.ART_HANDICRAFT.myHobby.lowercase(Locale.ROOT)
                -> R.raw.art_handicraft
                value.lowercase(Locale.ROOT) == MyHobbiesType.FISHING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.fishing
                value.lowercase(Locale.ROOT) == MyHobbiesType.DRIVING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.driving
                value.lowercase(Locale.ROOT) == MyHobbiesType.DANCING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.dancing
                value.lowercase(Locale.ROOT) == MyHobbiesType.PALMISTRY.myHobby.lowercase(Locale.ROOT)
                -> R.raw.palmistry
                value.lowercase(Locale.ROOT) == MyHobbiesType.ASTROLOGY.myHobby.lowercase(Locale.ROOT)
                -> R.raw.astrology
                value.lowercase(Locale.ROOT) == MyHobbiesType.VIDEO_GAMING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.video_gaming
                value.lowercase(Locale.ROOT) == MyHobbiesType.GARDENING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.gardening
                value.lowercase(Locale.ROOT) == MyHobbiesType.WRITING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.writing
                value.lowercase(Locale.ROOT) == MyHobbiesType.TRAVELLING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.traveling
                value.lowercase(Locale.ROOT) == MyHobbiesType.CROSS_WORDS.myHobby.lowercase(Locale.ROOT)
                -> R.raw.crosswords
                value.lowercase(Locale.ROOT) == MyHobbiesType.ASTRONOMY.myHobby.lowercase(Locale.ROOT)
                -> R.raw.astronomy
                value.lowercase(Locale.ROOT) == MyHobbiesType.GRAPHOLOGY.myHobby.lowercase(Locale.ROOT)
                -> R.raw.graphology

                value.lowercase(Locale.ROOT) == MyHobbiesType.COOKING.myHobby.lowercase(Locale.ROOT)
                -> R.raw.cooking

                value.lowercase(Locale.ROOT) == MyHobbiesType.YOGA.myHobby.lowercase(Locale.ROOT)
                -> R.raw.yoga
                value.lowercase(Locale.ROOT) == MyHobbiesType.PETS.myHobby.lowercase(Locale.ROOT)
                -> R.raw.pets
                value.lowercase(Locale.ROOT) == MyHobbiesType.SPENDING_TIME_WITH_FAMILY.myHobby.lowercase(
                    Locale.ROOT
                )
                -> R.raw.spending_time_with_family
                else -> R.drawable.default_placeholder
            }
        }
        // Sport names are read from sportNames, not from a field named after the category. Each
        // enum exposes its own property name.
        type == Categorys.SPORTS.type -> {
            when {
                value.isNullOrEmpty() -> R.drawable.default_placeholder
                value.lowercase(Locale.ROOT) == SportType.CRICKET.sportNames.lowercase(Locale.ROOT)
                -> R.raw.cricket
                value.lowercase(Locale.ROOT) == SportType.FOOTBALL.sportNames.lowercase(Locale.ROOT)
                -> R.raw.football
                value.lowercase(Locale.ROOT) == SportType.TENNIS.sportNames.lowercase(Locale.ROOT)
                -> R.raw.tennis
                value.lowercase(Locale.ROOT) == SportType.TABLE_TENNIS.sportNames.lowercase(Locale.ROOT)
                -> R.raw.table_tennis
                value.lowercase(Locale.ROOT) == SportType.BADMINTON.sportNames.lowercase(Locale.ROOT)
                -> R.raw.badminton
                value.lowercase(Locale.ROOT) == SportType.BOARD_GAMES.sportNames.lowercase(Locale.ROOT)
                -> R.raw.board_games
                value.lowercase(Locale.ROOT) == SportType.DONT_LIKE_SPORTS_MUCH.sportNames.lowercase(
                    Locale.ROOT
                )
                -> R.raw.no_sports
                value.lowercase(Locale.ROOT) == SportType.BASKET_BALL.sportNames.lowercase(Locale.ROOT)
                -> R.raw.basket_ball
                value.lowercase(Locale.ROOT) == SportType.BOXING.sportNames.lowercase(Locale.ROOT)
                -> R.raw.boxing
                value.lowercase(Locale.ROOT) == SportType.RUNNING.sportNames.lowercase(Locale.ROOT)
                -> R.raw.running
                value.lowercase(Locale.ROOT) == SportType.SWIMMING.sportNames.lowercase(Locale.ROOT)
                -> R.raw.swimming
                else -> R.drawable.default_placeholder
            }
        }

        else -> {
            // Any type that equals none of the Categorys keys returns the placeholder without
            // looking at value, so an unknown category never throws.
            R.drawable.default_placeholder
        }
    }
}
