/*
 * Collects the argument definitions and slide-offset lambdas used by the add-single-line graph and
 * its transitions. Each NavArgBuilder runs with a NavArgumentBuilder receiver inside navArgument,
 * setting the NavType and whether null is allowed; the graph builder calls them as
 * NavArgumentConfig.x(this). Most arguments are nullable strings. descriptionArg and imageResArg
 * are non-nullable, and orderSubmitResponseArg has a default, which changes what navigation must
 * supply.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * This alias matches the receiver lambda that navArgument's block expects, so each definition can
 * be stored as a value.
 */
typealias NavArgBuilder = NavArgumentBuilder.() -> Unit

/**
 * As a singleton, its lambdas are created once and shared by every route registration.
 */
object NavArgumentConfig {

    /* ---------------------------------------------------------------------
     * Slide offset functions
     * --------------------------------------------------------------------- */

    val identityInt: (Int) -> Int = { it }
    /**
     * Offset lambdas receive the full width; negating it places content one width to the left, for
     * example 1080 becomes -1080. negatedInt feeds the slide-out transition.
     */
    val negatedInt: (Int) -> Int = { -it }
    /**
     * negatedIntAlt duplicates negatedInt but feeds the enter-from-left transition, so changing
     * one does not affect the other.
     */
    val negatedIntAlt: (Int) -> Int = { -it }
    /**
     * identityIntAlt duplicates identityInt. It feeds the exit that ends to the right, while
     * identityInt feeds the slide-in from the right.
     */
    val identityIntAlt: (Int) -> Int = { it }

    // Accepts a string and does nothing with it
    val ignoreText: (String) -> Unit = { }

    /* ---------------------------------------------------------------------
     * Order confirmation screen arguments
     * --------------------------------------------------------------------- */

    val orderSubmitResponseArg: NavArgBuilder = {
        type = NavType.StringType
        defaultValue = ""
    }

    /**
     * This is a nullable string whose settings match paymentCardLast4Arg, though the two are
     * declared separately.
     */
    val paymentTypeArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    val paymentCardLast4Arg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    /* ---------------------------------------------------------------------
     * Select option / compatibility screen arguments
     * --------------------------------------------------------------------- */

    val selectedOptionArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    /* ---------------------------------------------------------------------
     * Line / compatibility status screen arguments
     * --------------------------------------------------------------------- */

    val detailsArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    /* ---------------------------------------------------------------------
     * Select plan screen arguments
     * --------------------------------------------------------------------- */

    val selectPlanDetailsArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    /**
     * This orderId definition has the same settings as orderIdArg and reviewOrderIdArg. Each route
     * keeps its own copy, so one can change without touching the others.
     */
    val selectPlanOrderIdArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    /* ---------------------------------------------------------------------
     * Customer information screen arguments
     * --------------------------------------------------------------------- */

    val orderIdArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    /* ---------------------------------------------------------------------
     * Review order screen arguments
     * --------------------------------------------------------------------- */

    val billingAddressArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    /**
     * firstName, lastName and email share these settings; each is read by name from the review
     * order route's placeholders.
     */
    val firstNameArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    val lastNameArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    val emailArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    val reviewOrderIdArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    /* ---------------------------------------------------------------------
     * BYOD Single Line error screen arguments
     * --------------------------------------------------------------------- */

    val errorTitleArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    val errorContentArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = true
    }

    /**
     * Unlike the other string arguments here, description is declared non-nullable.
     */
    val descriptionArg: NavArgBuilder = {
        type = NavType.StringType
        nullable = false
    }

    /**
     * With IntType, the imageRes value is parsed from its route text as an integer and cannot be
     * null.
     */
    val imageResArg: NavArgBuilder = {
        type = NavType.IntType
        nullable = false
    }
}
