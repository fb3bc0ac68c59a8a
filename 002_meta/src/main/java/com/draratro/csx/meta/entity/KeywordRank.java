package com.draratro.csx.meta.entity;

import com.draratro.csx.meta.Identifier;

/**
 * KeywordRank. 人気キーワードランキング.<br>
 */
public class KeywordRank extends Identifier {

    /** 順番. */
    public Integer order;

    /** スコア. */
    public Integer score;

    /** エンティティデータ. */
    public String  item;
}
