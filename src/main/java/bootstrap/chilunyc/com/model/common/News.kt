/*
 * Holds one news item's fields and derives a display form of its creation timestamp.
 */
package bootstrap.chilunyc.com.model.common

data class News(
    val id: Int,
    val title: String,
    var image_url: String?,
    val url: String,
    val created_at: String,
    val updated_at: String,
    val published_datetime: String,
    var details: String?,
    val view_count: Int,
    val creator: String
) {
    /**
     * Returns created_at up to the first 'T', so "abcTxyz" gives "abc".
     */
    fun getShowingCreatedAt() : String{
        var indexOfT = -1
        for(i in 0 ..created_at.length -1){
            if(created_at.get(i) == 'T'){
                indexOfT = i
                break
            }
        }

       // With no 'T', or an empty string, indexOfT stays -1 and substring throws.
       return created_at.substring(0,indexOfT)
    }
}
