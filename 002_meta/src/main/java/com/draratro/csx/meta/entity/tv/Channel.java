package com.draratro.csx.meta.entity.tv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.draratro.csx.meta.Content;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlElement;

/**
 * テレビ・チャンネル.
 */
@Entity
@Table(name = "channel")
public class Channel extends Content {

    /** リクエストで使用するチャンネルID. */
    @Transient
    public String requestChannelUri;

    /** チャンネルの番号. */
    @Transient
    public String num;
    /** チャンネルの省略名.  */
    @Column(
        length = 50,
        nullable = false,
        unique = false
    )
    public String nameShort;
    
    /** このチャンネル情報はDBにあるか. */
    @org.simpleframework.xml.Transient
    @JsonIgnore
    @Column(
        nullable = false,
        unique = false
    )
    public Boolean isAvailable;

    /** このチャンネルが属する国のコード. */
    @JsonIgnore
    @OneToMany(mappedBy = "channel")
    public List<ChannelCountry> countries;

    /** Tripletリスト. */
    @org.simpleframework.xml.Transient
    @JsonIgnore
    @OneToMany(mappedBy = "channel")
    public List<ChannelTriplet> triplets;
    
    /** オリジナルネットワークID. */
    @Transient
    public Integer originalNetworkId;

    /** トランスポートストリームID. */
    @Transient
    public Integer transportStreamId;

    /** サービスID. */
    @Transient
    public Integer serviceId;

    /** 表示順. */
    @Transient
    public Integer order;
    
    /** コールサインリスト. */
    @org.simpleframework.xml.Transient
    @JsonIgnore
    @OneToMany(mappedBy = "channel")
    public List<ChannelCallsign> callsignes;

    /** 放送リスト. */
    @org.simpleframework.xml.Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "channel")
    public List<Airing> airings;
    
    /** プロバイダ別チャンネル番号リスト. */
    @org.simpleframework.xml.Transient
    @JsonIgnore
    @Basic(fetch = FetchType.LAZY)
    @OneToMany(mappedBy = "channel")
    public List<ProviderChannelNum> providerChannelNums;
    
    /** The image list. */
    @XmlElement
    @org.simpleframework.xml.Transient
    @JsonIgnore
    @OneToMany(mappedBy = "channel")
    public List<ChannelImage> images;

}
