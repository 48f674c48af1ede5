/*
 * Declares an empty class that has no fields or methods of its own.
 */
package decoder

class CryptoSettings
