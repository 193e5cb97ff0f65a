/*
 * Registers the add-single-line flow's eight screen routes on the NavGraphBuilder it is called
 * with, since the class is itself a (NavGraphBuilder) -> Unit function. Each route pairs a
 * URL-style pattern with argument definitions from NavArgumentConfig. Its content is a destination
 * object built from the same shared factory, nav controller and activity, then invoked with the
 * animated scope and the back stack entry. Placeholder names in each route must match the
 * navArgument names exactly, because the navigation library extracts values by those names.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Holds the three dependencies handed to the destinations; every route but the confirmation screen
 * receives the nav controller.
 */
class AddSingleLineNavGraphBuilder(
    private val customFactory: ViewModelProvider.Factory,
    private val navController: NavHostController,
    private val activity: AddSingleLineActivity,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The entry screen takes no arguments; its destination object is constructed each time
        // this content lambda runs and is then called with the AnimatedContentScope receiver and
        // the entry.
        builder.composable(route = "chooseNumberScreen") {
            EsimPriceNavDestination(
                customFactory = customFactory,
                navController = navController,
                activity = activity,
            )(this, it)
        }
        // selectedOptionArg declares a nullable string; unlike most other destinations,
        // SelectOptionDestination is not given the activity.
        builder.composable(
            route = "compatibilityScreen?{selectedOption}",
            arguments = listOf(navArgument("selectedOption") { NavArgumentConfig.selectedOptionArg(this) }),
        ) {
            SelectOptionDestination(
                customFactory = customFactory,
                navController = navController,
            )(this, it)
        }
        // Uses the same nullable details string definition shape as the compatibility screen;
        // LineDetailsDestination also receives the activity.
        builder.composable(
            route = "compatibilityStatusScreen?{details}",
            arguments = listOf(navArgument("details") { NavArgumentConfig.detailsArg(this) }),
        ) { backStackEntry ->
            LineDetailsDestination(
                customFactory = customFactory,
                navController = navController,
                activity = activity,
            )(this, backStackEntry)
        }
        // Unlike the other routes, content is passed as a named argument rather than a trailing
        // lambda. NavHostComposableContent is therefore created once, when this graph is built,
        // and reused each time the entry is composed. orderId uses the name={value} form.
        builder.composable(
            route = "selectPlanScreen?{details}&orderId={orderId}",
            arguments = listOf(
                navArgument("details") { NavArgumentConfig.selectPlanDetailsArg(this) },
                navArgument("orderId") { NavArgumentConfig.selectPlanOrderIdArg(this) }
            ),
            content = NavHostComposableContent(
                customFactory = customFactory,
                navController = navController,
                activity = activity,
            )
        )
        // descriptionArg and imageResArg are non-nullable with no default, so navigation has to
        // supply them. imageRes is parsed from its segment as an Int.
        builder.composable(
            route = "byodSingleLineErrorScreen?{errorTitle}/{errorContent}/{description}/{imageRes}",
            arguments = listOf(
                navArgument("errorTitle") { NavArgumentConfig.errorTitleArg(this) },
                navArgument("errorContent") { NavArgumentConfig.errorContentArg(this) },
                navArgument("description") { NavArgumentConfig.descriptionArg(this) },
                navArgument("imageRes") { NavArgumentConfig.imageResArg(this) }
            ),
        ) { backStackEntry ->
            ErrorNavDestination(
                customFactory = customFactory,
                navController = navController,
                activity = activity,
            )(this, backStackEntry)
        }
        // The customer info screen reads only the nullable orderId string.
        builder.composable(
            route = "customerInfoScreen?{orderId}",
            arguments = listOf(navArgument("orderId") { NavArgumentConfig.orderIdArg(this) })
        ) { navBackStackEntry ->
            OrderDetailNavDestination(
                customFactory = customFactory,
                navController = navController,
                activity = activity,
            )(this, navBackStackEntry)
        }
        // All five arguments are nullable strings. orderId here is defined by reviewOrderIdArg,
        // whose settings are identical to orderIdArg.
        builder.composable(
            route = "reviewOrderScreen?{billingAddress}/{firstName}/{lastName}/{email}/{orderId}",
            arguments = listOf(
                navArgument("billingAddress") { NavArgumentConfig.billingAddressArg(this) },
                navArgument("firstName") { NavArgumentConfig.firstNameArg(this) },
                navArgument("lastName") { NavArgumentConfig.lastNameArg(this) },
                navArgument("email") { NavArgumentConfig.emailArg(this) },
                navArgument("orderId") { NavArgumentConfig.reviewOrderIdArg(this) },
            )
        ) { navBackStackEntry ->
            ReviewOrderNavDestination(
                customFactory = customFactory,
                navController = navController,
                activity = activity,
            )(this, navBackStackEntry)

        }
        // orderSubmitResponse has a default value rather than being nullable, while paymentType
        // and paymentCardLast4 are nullable. This destination gets no nav controller.
        builder.composable(
            route = "orderConfirmationScreen?{orderSubmitResponse}/{paymentType}/{paymentCardLast4}",
            arguments = listOf(
                navArgument("orderSubmitResponse") { NavArgumentConfig.orderSubmitResponseArg(this) },
                navArgument("paymentType") { NavArgumentConfig.paymentTypeArg(this) },
                navArgument("paymentCardLast4") { NavArgumentConfig.paymentCardLast4Arg(this) }
            ),
        ) { backStackEntry ->
            OrderSubmitDestination(
                customFactory = customFactory,
                activity = activity,
            )(this, backStackEntry)
        }
    }
}
