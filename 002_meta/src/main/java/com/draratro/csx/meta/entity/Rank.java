package com.draratro.csx.meta.entity;

import com.draratro.csx.meta.Identifier;

/**
 * Rank.<br>
 * 人気ランキング.<br>
 * 
 * @param <ANY>
 *            the generic type
 */
public class Rank<ANY extends Identifier> extends Identifier {
    
    /** 順. */
    public Integer order;

    /** スコア. */
    public Long    score;

    /** エンティティ. */
    public ANY     item;
}
