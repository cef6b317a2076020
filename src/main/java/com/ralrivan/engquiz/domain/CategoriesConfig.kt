/*
 * Defines a fixed catalogue of quiz topics, each grouping a list of CategoryItem entries with a
 * string-resource title and a drawable icon. All data is built when a CategoriesConfig instance is
 * constructed, and the properties are read-only vals that nothing here changes later. Topic ids
 * are -2 for the Oxford word-list topic and 0 to 17 for the themed topics. The first CategoryItem
 * argument runs from -6 to -1 for the word lists and from 0 to 76 across the themed topics, with
 * no value repeated in these lists.
 */
package com.ralrivan.engquiz.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.CategoryItem
import kotlinx.parcelize.Parcelize

/**
 * The class is open, so it can be subclassed, but its properties are not open: a subclass can add
 * topics yet cannot override these ones. Every instance builds its own copies of the topic lists.
 */
open class CategoriesConfig {
    @Parcelize
    data class TopicItem(val id: Int, @StringRes val titleRes: Int, val categories: List<CategoryItem>, @DrawableRes val imageRes: Int): Parcelable {
        /**
         * The no-argument constructor yields id 0, an empty ArrayList and 0 for both resource
         * fields. Zero is Android's null resource id, so such an item has no title or image to
         * show, and its id equals that of animalsTopic.
         */
        constructor() : this(0, 0, ArrayList<CategoryItem>(), 0)
    }
    /**
     * The Oxford word-list topic uses negative numbers, apart from the themed range: topic -2, and
     * categories -6 up to -1 in the order oxford3000_a1 through oxford5000_c1.
     */
    val oxford3000Topic: TopicItem = TopicItem(-2, R.string.oxford3000_5000_title,
        listOf(
            CategoryItem(-6, "oxford3000_a1", R.string.oxford3000_a1_title),
            CategoryItem(-5, "oxford3000_a2", R.string.oxford3000_a2_title),
            CategoryItem(-4, "oxford3000_b1", R.string.oxford3000_b1_title),
            CategoryItem(-3, "oxford3000_b2", R.string.oxford3000_b2_title),
            CategoryItem(-2, "oxford5000_b2", R.string.oxford5000_b2_title),
            CategoryItem(-1, "oxford5000_c1", R.string.oxford5000_c1_title)
        ),
        R.drawable.book
    )
    /**
     * Themed topic ids start at 0 and rise by one per topic up to workAndBusinessTopic at 17.
     * Category numbering carries on from one topic to the next: animals uses 0 to 3, so
     * appearanceTopic starts at 4.
     */
    val animalsTopic: TopicItem = TopicItem(0, R.string.animals_topic_title,
        listOf(
            CategoryItem(0 ,"animals", R.string.animals_title),
            CategoryItem(1,"birds", R.string.birds_title),
            CategoryItem(2,"fish-and-shellfish", R.string.fish_and_sellfish_title),
            CategoryItem(3,"insects-worms-etc", R.string.insects_worms)
        ),
        R.drawable.ic_animals
    )
    /**
     * The first category reuses R.string.appearance_title, the same resource as the topic title,
     * so both show the same text. healthTopic and timeTopic do the same with one of their
     * categories each.
     */
    val appearanceTopic: TopicItem = TopicItem(1, R.string.appearance_title,
        listOf(
            CategoryItem(4, "appearance", R.string.appearance_title),
            CategoryItem(5, "body", R.string.body_title),
            CategoryItem(6, "clothes-and-fashion", R.string.clothes_and_fashion_title),
            CategoryItem(7, "colours-and-shapes" ,R.string.colors_and_shapes_title)
        ),
        R.drawable.ic_appearance
    )
    /**
     * This topic holds only two categories, 8 and 9, so cultureTopic picks up at 10.
     */
    val communicationTopic: TopicItem = TopicItem(2, R.string.communication_title,
        listOf(
            CategoryItem(8,"language", R.string.language_title),
            CategoryItem(9, "phones-email-and-the-internet", R.string.phones_and_internet_title)
        ),
        R.drawable.ic_communication
    )
    val cultureTopic: TopicItem = TopicItem(3, R.string.culture_title,
        listOf(
            CategoryItem(10, "art", R.string.art_title),
            CategoryItem(11, "film-and-theatre", R.string.film_and_theatre_style),
            CategoryItem(12, "literature-and-writing", R.string.literature_and_wirting_title),
            CategoryItem(13, "music", R.string.music_title),
            CategoryItem(14, "tv-radio-and-news", R.string.tv_radion_and_news_title)
        ),
        R.drawable.ic_culture
    )
    val foodAndDrinkTopic: TopicItem = TopicItem(4, R.string.food_and_drink_title,
        listOf(
            CategoryItem(15, "cooking-and-eating" ,R.string.cooking_and_eating_title),
            CategoryItem(16, "drinks", R.string.drinks_title),
            CategoryItem(17, "food", R.string.food_title)
        ),
        R.drawable.ic_food_and_drink
    )
    val functionsTopic: TopicItem = TopicItem(5, R.string.functions_title,
        listOf(
            CategoryItem(18, "discussion-and-agreement", R.string.discussion_title),
            CategoryItem(19, "doubt-guessing-and-certainty", R.string.doubt_title),
            CategoryItem(20, "opinion-and-argument", R.string.opinion_title),
            CategoryItem(21, "permission-and-obligation", R.string.permission_title),
            CategoryItem(22, "preferences-and-decisions", R.string.preferences_and_decisions_title),
            CategoryItem(23, "suggestions-and-advice", R.string.suggestion_and_advice_title)
        ),
        R.drawable.ic_functions
    )
    /**
     * Category 25 is titled with R.string.health_title, which is also this topic's title resource.
     */
    val healthTopic: TopicItem = TopicItem(6, R.string.health_title,
        listOf(
            CategoryItem(24, "disability", R.string.disability_title),
            CategoryItem(25, "health-and-fitness", R.string.health_title),
            CategoryItem(26, "health-problems", R.string.health_problems_title),
            CategoryItem(27, "healthcare", R.string.healthcare_title),
            CategoryItem(28, "mental-health", R.string.mental_health_title)
        ),
        R.drawable.ic_health
    )
    val homesAndBuildingsTopic: TopicItem = TopicItem(7, R.string.homes_and_buildings_title,
        listOf(
            CategoryItem(29, "buildings", R.string.buildings_title),
            CategoryItem(30, "gardens", R.string.gardens_title),
            CategoryItem(31, "houses-and-homes", R.string.houses_and_homes_title)
        ),
        R.drawable.ic_homes_and_buildings
    )
    val leisureTopic: TopicItem = TopicItem(8, R.string.leisure_title,
        listOf(
            CategoryItem(32, "games-and-toys", R.string.games_and_toys_title),
            CategoryItem(33, "hobbies", R.string.hobbies_title),
            CategoryItem(34, "shopping", R.string.shopping_title)
        ),
        R.drawable.ic_leisure
    )
    val notionsTopic: TopicItem = TopicItem(9, R.string.notions_title,
        listOf(
            CategoryItem(35, "change-cause-and-effect", R.string.change_cause_and_effect_title),
            CategoryItem(36, "danger", R.string.danger_title),
            CategoryItem(37, "difficulty-and-failure", R.string.difficulty_and_failure_title),
            CategoryItem(38, "success", R.string.success_title)
        ),
        R.drawable.ic_notions
    )
    val peopleTopic: TopicItem = TopicItem(10, R.string.people_title,
        listOf(
            CategoryItem(39, "education", R.string.education_title),
            CategoryItem(40, "family-and-relationships", R.string.family_title),
            CategoryItem(41, "feelings", R.string.feelings_title),
            CategoryItem(42, "life-stages", R.string.life_stages_title),
            CategoryItem(43, "personal-qualities", R.string.personal_qualities_title)
        ),
        R.drawable.ic_people
    )
    /**
     * The last category here takes 76, not 50. This topic's numbering runs 44 to 49,
     * scienceAndTechTopic continues at 50, and 76 is the value after workAndBusinessTopic's final
     * entry, 75. A newly added category should therefore start at 77 to keep the values unique.
     */
    val politicsAndSocietyTopic: TopicItem = TopicItem(11, R.string.politics_and_society_title,
        listOf(
            CategoryItem(44, "crime-and-punishment", R.string.crime_title),
            CategoryItem(45, "law-and-justice", R.string.law_and_justice_title),
            CategoryItem(46, "people-in-society", R.string.people_in_society_title),
            CategoryItem(47, "politics", R.string.politics_title),
            CategoryItem(48, "religion-and-festivals", R.string.religion_title),
            CategoryItem(49, "social-issues", R.string.social_issues),
            CategoryItem(76, "war-and-conflict", R.string.war_and_conflicts_title)
        ),
        R.drawable.ic_politics_and_society
    )
    /**
     * Numbering resumes at 50, directly after the 49 used by social-issues in
     * politicsAndSocietyTopic.
     */
    val scienceAndTechTopic: TopicItem = TopicItem(12, R.string.science_and_tech_title,
        listOf(
            CategoryItem(50, "biology", R.string.biology_title),
            CategoryItem(51, "computers", R.string.computers_title),
            CategoryItem(52, "engineering", R.string.engineering_title),
            CategoryItem(53, "maths-and-measurement", R.string.math_title),
            CategoryItem(54, "physics-and-chemistry", R.string.physics_and_chemistry_title),
            CategoryItem(55, "scientific-research", R.string.scientific_research_title)
        ),
        R.drawable.ic_science_and_technology
    )
    val sportTopic: TopicItem = TopicItem(13, R.string.sport_title,
        listOf(
            CategoryItem(56, "sports-ball-and-racket-sports", R.string.ball_and_racket_sport_title),
            CategoryItem(57, "sports-other-sports", R.string.other_sports_title),
            CategoryItem(58, "sports-water-sports", R.string.water_sports_title)
        ),
        R.drawable.ic_sport
    )
    /**
     * Categories 59 to 63 follow on from sportTopic's 56 to 58.
     */
    val natureTopic: TopicItem = TopicItem(14, R.string.nature_title,
        listOf(
            CategoryItem(59, "farming", R.string.farming_title),
            CategoryItem(60, "geography", R.string.geography_title),
            CategoryItem(61, "plants-and-trees", R.string.plants_and_trees_title),
            CategoryItem(62, "the-environment", R.string.environment_title),
            CategoryItem(63, "weather", R.string.weather_title)
        ),
        R.drawable.ic_the_natural_world
    )
    /**
     * Category 66 uses R.string.time_title, the same resource as this topic's title.
     */
    val timeTopic: TopicItem = TopicItem(15, R.string.time_title,
        listOf(
            CategoryItem(64, "history", R.string.history_title),
            CategoryItem(65, "space", R.string.space_title),
            CategoryItem(66, "time", R.string.time_title)
        ),
        R.drawable.ic_time_and_space
    )
    val travelTopic: TopicItem = TopicItem(16, R.string.travel_title,
        listOf(
            CategoryItem(67, "holidays", R.string.holidays_title),
            CategoryItem(68, "transport-by-air", R.string.transport_by_air_title),
            CategoryItem(69, "transport-by-bus-and-train", R.string.transport_by_bus_and_train_title),
            CategoryItem(70, "transport-by-car-or-lorry", R.string.transport_by_car_title),
            CategoryItem(71, "transport-by-water", R.string.transport_by_water_title)
        ),
        R.drawable.ic_travel
    )
    /**
     * This is the highest-numbered topic, 17, with categories 72 to 75. Together with
     * war-and-conflict at 76, the themed categories cover 0 to 76, which is 77 values across 18
     * topics.
     */
    val workAndBusinessTopic: TopicItem = TopicItem(17, R.string.work_and_business_title,
        listOf(
            CategoryItem(72, "business", R.string.business_title),
            CategoryItem(73, "jobs", R.string.jobs_title),
            CategoryItem(74, "money", R.string.money_title),
            CategoryItem(75, "working-life", R.string.working_life_title)
        ),
        R.drawable.ic_work_and_business
    )
}
