/*
 * Playlist genre that can nest sub-genres; createId keeps an existing id and otherwise stores
 * uniqueHash() as the id and returns it.
 */
package com.draratro.csx.meta.entity.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.entity.ContentGenre;

import java.util.List;

import javax.persistence.Transient;

public class PlaylistGenre extends ContentGenre {

    public List<PlaylistGenre> genres;

    @JsonIgnore
    @Transient
    @Override
    public String createId() {
       if(null != id){
          return id;
       }
       id = uniqueHash();
       return id;
    }
}
