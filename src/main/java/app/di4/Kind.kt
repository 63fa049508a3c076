/*
 * Lists the two kinds a definition can have: Single and Factory.
 */
package app.di4

enum class Kind { Single, Factory }
