/*
 * Holds the query parameters that a search response echoes back in its header. Gson fills the
 * fields by matching each @SerializedName key against the JSON object, and it writes the private
 * fields directly by reflection. The getters and setters serve only application code that reads or
 * changes the values after parsing. Every value is either a String or a List<String>, so
 * numeric-looking entries stay as text, and any key missing from the JSON leaves its field null.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates an instance through the implicit no-argument constructor before setting fields.
 * Nothing assigns defaults, so a new instance has every field null.
 */
public class Params {

    /**
     * The six list-typed keys (boost, bq, fl, fq, pf2, qf) must arrive as JSON arrays. By default
     * Gson fails with a syntax error when it finds a bare string where a List is declared.
     */
    @SerializedName("boost")
    private List<String> mBoost;
    @SerializedName("bq")
    private List<String> mBq;
    @SerializedName("context")
    private String mContext;
    @SerializedName("defType")
    private String mDefType;
    @SerializedName("facet")
    private String mFacet;
    /**
     * Keys that contain dots are matched as single flat names. This covers facet.field here and
     * hl.fl, lw.pipelineId, mm.autoRelax and spellcheck.collate below. Gson does not read the dot
     * as nesting, so the JSON must hold each one as a literal key in this object.
     */
    @SerializedName("facet.field")
    private String mFacetField;
    /**
     * This field is a String even when the JSON sends a number, because Gson turns a numeric token
     * into its text: 10 becomes "10".
     */
    @SerializedName("facet.limit")
    private String mFacetLimit;
    @SerializedName("facet.mincount")
    private String mFacetMincount;
    @SerializedName("facet.sort")
    private String mFacetSort;
    @SerializedName("fl")
    private List<String> mFl;
    @SerializedName("fq")
    private List<String> mFq;
    @SerializedName("fusionQueryId")
    private String mFusionQueryId;
    @SerializedName("hl")
    private String mHl;
    @SerializedName("hl.fl")
    private String mHlFl;
    @SerializedName("hl.fragsize")
    private String mHlFragsize;
    @SerializedName("hl.simple.post")
    private String mHlSimplePost;
    @SerializedName("hl.simple.pre")
    private String mHlSimplePre;
    /**
     * This field is a String, not a Boolean. Gson turns a JSON true or false into the text "true"
     * or "false", so callers must compare strings rather than test a flag.
     */
    @SerializedName("isFusionQuery")
    private String mIsFusionQuery;
    @SerializedName("lw.pipelineId")
    private String mLwPipelineId;
    @SerializedName("mm")
    private String mMm;
    @SerializedName("mm.autoRelax")
    private String mMmAutoRelax;
    @SerializedName("pf")
    private String mPf;
    @SerializedName("pf2")
    private List<String> mPf2;
    @SerializedName("ps")
    private String mPs;
    @SerializedName("ps2")
    private String mPs2;
    @SerializedName("q")
    private String mQ;
    @SerializedName("qf")
    private List<String> mQf;
    /**
     * rows and start are Strings here, while Response.getStart is a Long. Any paging arithmetic
     * must parse them first, and Long.parseLong throws NumberFormatException on null or
     * non-numeric text.
     */
    @SerializedName("rows")
    private String mRows;
    @SerializedName("sort")
    private String mSort;
    @SerializedName("sow")
    private String mSow;
    @SerializedName("spellcheck.collate")
    private String mSpellcheckCollate;
    @SerializedName("start")
    private String mStart;
    @SerializedName("tie")
    private String mTie;
    @SerializedName("y")
    private String mY;

    /**
     * Each getter returns the stored reference itself, so a caller that edits a returned list also
     * changes this object's state.
     */
    public List<String> getBoost() {
        return mBoost;
    }

    public List<String> getBq() {
        return mBq;
    }

    public String getContext() {
        return mContext;
    }

    public String getDefType() {
        return mDefType;
    }

    public String getFacet() {
        return mFacet;
    }

    public String getFacetField() {
        return mFacetField;
    }

    public String getFacetLimit() {
        return mFacetLimit;
    }

    public String getFacetMincount() {
        return mFacetMincount;
    }

    public String getFacetSort() {
        return mFacetSort;
    }

    public List<String> getFl() {
        return mFl;
    }

    public List<String> getFq() {
        return mFq;
    }

    public String getFusionQueryId() {
        return mFusionQueryId;
    }

    public String getHl() {
        return mHl;
    }

    public String getHlFl() {
        return mHlFl;
    }

    public String getHlFragsize() {
        return mHlFragsize;
    }

    public String getHlSimplePost() {
        return mHlSimplePost;
    }

    public String getHlSimplePre() {
        return mHlSimplePre;
    }

    public String getIsFusionQuery() {
        return mIsFusionQuery;
    }

    public String getLwPipelineId() {
        return mLwPipelineId;
    }

    public String getMm() {
        return mMm;
    }

    public String getMmAutoRelax() {
        return mMmAutoRelax;
    }

    public String getPf() {
        return mPf;
    }

    public List<String> getPf2() {
        return mPf2;
    }

    public String getPs() {
        return mPs;
    }

    public String getPs2() {
        return mPs2;
    }

    public String getQ() {
        return mQ;
    }

    public List<String> getQf() {
        return mQf;
    }

    public String getRows() {
        return mRows;
    }

    public String getSort() {
        return mSort;
    }

    public String getSow() {
        return mSow;
    }

    public String getSpellcheckCollate() {
        return mSpellcheckCollate;
    }

    public String getStart() {
        return mStart;
    }

    public String getTie() {
        return mTie;
    }

    public String getY() {
        return mY;
    }

    /**
     * Each setter stores the given reference without copying or checking it. Passing null clears
     * the value, and later edits to a passed list show through the matching getter.
     */
    public void setBoost(List<String> boost) {
        mBoost = boost;
    }

    public void setBq(List<String> bq) {
        mBq = bq;
    }

    public void setContext(String context) {
        mContext = context;
    }

    public void setDefType(String defType) {
        mDefType = defType;
    }

    public void setFacet(String facet) {
        mFacet = facet;
    }

    public void setFacetField(String facetField) {
        mFacetField = facetField;
    }

    public void setFacetLimit(String facetLimit) {
        mFacetLimit = facetLimit;
    }

    public void setFacetMincount(String facetMincount) {
        mFacetMincount = facetMincount;
    }

    public void setFacetSort(String facetSort) {
        mFacetSort = facetSort;
    }

    public void setFl(List<String> fl) {
        mFl = fl;
    }

    public void setFq(List<String> fq) {
        mFq = fq;
    }

    public void setFusionQueryId(String fusionQueryId) {
        mFusionQueryId = fusionQueryId;
    }

    public void setHl(String hl) {
        mHl = hl;
    }

    public void setHlFl(String hlFl) {
        mHlFl = hlFl;
    }

    public void setHlFragsize(String hlFragsize) {
        mHlFragsize = hlFragsize;
    }

    public void setHlSimplePost(String hlSimplePost) {
        mHlSimplePost = hlSimplePost;
    }

    public void setHlSimplePre(String hlSimplePre) {
        mHlSimplePre = hlSimplePre;
    }

    public void setIsFusionQuery(String isFusionQuery) {
        mIsFusionQuery = isFusionQuery;
    }

    public void setLwPipelineId(String lwPipelineId) {
        mLwPipelineId = lwPipelineId;
    }

    public void setMm(String mm) {
        mMm = mm;
    }

    public void setMmAutoRelax(String mmAutoRelax) {
        mMmAutoRelax = mmAutoRelax;
    }

    public void setPf(String pf) {
        mPf = pf;
    }

    public void setPf2(List<String> pf2) {
        mPf2 = pf2;
    }

    public void setPs(String ps) {
        mPs = ps;
    }

    public void setPs2(String ps2) {
        mPs2 = ps2;
    }

    public void setQ(String q) {
        mQ = q;
    }

    public void setQf(List<String> qf) {
        mQf = qf;
    }

    public void setRows(String rows) {
        mRows = rows;
    }

    public void setSort(String sort) {
        mSort = sort;
    }

    public void setSow(String sow) {
        mSow = sow;
    }

    public void setSpellcheckCollate(String spellcheckCollate) {
        mSpellcheckCollate = spellcheckCollate;
    }

    public void setStart(String start) {
        mStart = start;
    }

    public void setTie(String tie) {
        mTie = tie;
    }

    public void setY(String y) {
        mY = y;
    }

}
