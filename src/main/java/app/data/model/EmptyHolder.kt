/*
 * Declares a stateless class with no properties or methods.
 */
package app.data.model

class EmptyHolder
