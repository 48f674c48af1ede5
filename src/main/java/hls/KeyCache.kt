/*
 * Is a LinkedHashMap; when accessOrder is true, iteration starts at the least recently accessed
 * entry.
 */
package hls

class KeyCache(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<Any, Any>(initialCapacity, loadFactor, accessOrder)
