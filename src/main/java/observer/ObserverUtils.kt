package observer

class ObserverUtils<T> {
    companion object{
        private  var instance:ObserverUtils<Any>?=null

        /**
         * Lazily creates one shared Any-typed instance.
         */
        fun getInstance():ObserverUtils<Any>{
            if (instance == null)
                instance = ObserverUtils()
            return instance!!
        }
    }

    private val observers=ArrayList<Observer<T>>()

    /**
     * Calls observers synchronously, in registration order. It walks a copy of the list, so an
     * observer may add or remove observers from inside onChanged.
     */
    fun notifyObservers(notify:T){
        for (observer in ArrayList(observers))
            observer.onChanged(notify)
    }

    fun addObserver(observer: Observer<T>){
        // Registering the same observer twice still yields one notification.
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun removeObserver(observer: Observer<T>){
        observers.remove(observer)
    }
}
