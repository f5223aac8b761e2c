/*
 * Holds one audio file's metadata; its path in data is its identity for equality and hashing.
 */
package com.caldevio.player

class AudioFile(
    private val id:Long,
    val name:String,
    val data:String,
    private val duration:Long,
    private val size:Long,
    private val albumId:String
){

    /**
     * Two AudioFiles with equal data paths are equal; null or other types fall back to identity
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is AudioFile){
            other.data.run {
                return equals(data)
            }
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
  
    override fun toString(): String {
        return "AudioFile(id=$id, name=$name, data=$data, duration=$duration, size=$size, albumId=$albumId)"
    }

}
