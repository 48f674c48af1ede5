/*
 * Declares an empty marker type for the tasks passed to load callbacks.
 */
package upstream

interface LoadTask
