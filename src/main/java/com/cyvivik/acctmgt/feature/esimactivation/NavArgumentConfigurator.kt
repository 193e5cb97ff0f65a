/*
 * Holds shared lambdas for the eSIM flow: offset functions used by the slide transitions, and
 * configurators for NavArgumentBuilder. Each offset lambda gets the full width in pixels and
 * returns either that width or its negative. Each configurator sets an argument's NavType and
 * whether it may be null.
 */
package com.cyvivik.acctmgt.feature.esimactivation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Returns the width unchanged; intIdentityAlt behaves the same.
 */
internal val intIdentity: (Int) -> Int = { fullWidth: Int ->
    fullWidth
}

/**
 * Returns the negated width, so 1080 becomes -1080; intNegationAlt behaves the same.
 */
internal val intNegation: (Int) -> Int = { fullWidth: Int ->
    -fullWidth
}

internal val intNegationAlt: (Int) -> Int = { fullWidth: Int ->
    -fullWidth
}

internal val intIdentityAlt: (Int) -> Int = { fullWidth: Int ->
    fullWidth
}

/**
 * Nullable string argument; the optionalStringArg variants set the same two fields.
 */
internal val nullableStringArg: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = NavType.StringType
    navArgument.nullable = true
}

internal val nullableStringArgAlt: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = NavType.StringType
    navArgument.nullable = true
}

/**
 * A non-nullable string argument, so navigation must supply a non-null value.
 */
internal val requiredStringArg: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = NavType.StringType
    navArgument.nullable = false
}

/**
 * An integer argument; nullable stays false.
 */
internal val requiredIntArg: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = NavType.IntType
    navArgument.nullable = false
}

internal val optionalStringArg: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = NavType.StringType
    navArgument.nullable = true
}

internal val optionalStringArgAlt: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = NavType.StringType
    navArgument.nullable = true
}

internal val optionalStringArgAlt2: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = NavType.StringType
    navArgument.nullable = true
}

internal val optionalStringArgAlt3: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = NavType.StringType
    navArgument.nullable = true
}

internal val optionalStringArgAlt4: (NavArgumentBuilder) -> Unit = { navArgument ->
    navArgument.type = NavType.StringType
    navArgument.nullable = true
}
