/*
 * Extension helpers on LinkedHashMap that keep the display state of each home section by key and a
 * small set of pending keys that acts as a queue. LinkedHashMap keeps insertion order, and
 * replacing a value does not move its key, so a section keeps its first position however often its
 * state changes. Most helpers trace the keys before and after each change.
 */
package app.home.domain

import com.renvofen.m4marry.util.LoggerUtils.traceLog

object MapExtensions {
    fun LinkedHashMap<String, HomeSectionState>.addOrReplace(
        pair: Pair<String, HomeSectionState>
    ) {
        traceLog("Before Adding linkedlist -> ${this.keys}")
        if (this.containsKey(pair.first)) this.replace(pair.first, pair.second)
        else this[pair.first] = pair.second
        traceLog("After Adding linkedlist -> ${this.keys}")
    }
    /**
     * A key that is already Hidden is never overwritten by this call; any other existing state is
     * replaced, and an absent key is added at the end.
     */
    fun LinkedHashMap<String, HomeSectionState>.putOrReplaceExceptHidden(
        pair: Pair<String, HomeSectionState>
    ) {
        if (this.containsKey(pair.first)) {
            if (this[pair.first] !is HomeSectionState.Hidden)
                this.replace(pair.first, pair.second)
        }
        else this[pair.first] = pair.second
    }
    /**
     * Behaves exactly like addOrReplace; only the log text differs.
     */
    fun LinkedHashMap<String, HomeSectionState>.replaceOrPut(
        pair: Pair<String, HomeSectionState>
    ) {
        traceLog("Before Replace linkedlist -> ${this.keys}")
        if (this.containsKey(pair.first)) this.replace(pair.first, pair.second)
        else this[pair.first] = pair.second
        traceLog("After Replace linkedlist -> ${this.keys}")
    }


    fun LinkedHashMap<String, Boolean>.addToQueue(element: String) : Boolean {
        // The size check still allows a fourth entry: adds succeed at sizes 0 to 3, so the map can
        // reach four keys, and a fifth is refused. A key already present is also refused, so false
        // means either full or duplicate.
        if (this.size > 3 || this.containsKey(element)) return false
        return try {
            traceLog("Before adding queue -> $this Size = ${this.size}")
            this[element] = true
            traceLog("After adding queue -> $this")
            true
        }catch (e: Exception){
            e.printStackTrace()
            false
        }
    }

    /**
     * Removing a key that is not present leaves the map unchanged.
     */
    fun LinkedHashMap<String, Boolean>.removeFromQueue(element: String) {
        return try {
            traceLog("Before removing queue -> $this")
            this.remove(element)
            traceLog("After removing queue -> $this")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
