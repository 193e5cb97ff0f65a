package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the "params" object nested in ResponseHeader. Keys containing dots, such as "facet.field",
 * are not legal Java names, so the annotations carry them. Number-like keys such as rows and start
 * are kept as strings. Gson reads a JSON number into a String field as its text, so both "10" and
 * 10 arrive as "10".
 */
public class Params {

    /**
     * boost, bq, fl, fq, pf2 and qf are lists. If one of them arrives as a single string instead
     * of an array, Gson throws and the whole header fails to parse.
     */
    @SerializedName("boost")
    public List<String> mBoost;
    @SerializedName("bq")
    public List<String> mBq;
    /**
     * The remaining keys are single strings. If any of them arrives as an array, Gson throws
     * instead of picking one value.
     */
    @SerializedName("context")
    public String mContext;
    @SerializedName("defType")
    public String mDefType;
    @SerializedName("facet")
    public String mFacet;
    @SerializedName("facet.field")
    public String mFacetField;
    /**
     * Stored as text, so a non-numeric value only fails later, when a caller converts it.
     */
    @SerializedName("facet.limit")
    public String mFacetLimit;
    @SerializedName("facet.mincount")
    public String mFacetMincount;
    @SerializedName("facet.sort")
    public String mFacetSort;
    @SerializedName("fl")
    public List<String> mFl;
    @SerializedName("fq")
    public List<String> mFq;
    @SerializedName("fusionQueryId")
    public String mFusionQueryId;
    @SerializedName("hl")
    public String mHl;
    @SerializedName("hl.fl")
    public String mHlFl;
    @SerializedName("hl.fragsize")
    public String mHlFragsize;
    @SerializedName("hl.simple.post")
    public String mHlSimplePost;
    @SerializedName("hl.simple.pre")
    public String mHlSimplePre;
    /**
     * This is a String, not a Boolean, so compare it as text. Gson turns a JSON true into "true"
     * here.
     */
    @SerializedName("isFusionQuery")
    public String mIsFusionQuery;
    /**
     * The annotation keeps the dot in "lw.pipelineId", while the Java field drops it.
     */
    @SerializedName("lw.pipelineId")
    public String mLwPipelineId;
    @SerializedName("mm")
    public String mMm;
    @SerializedName("mm.autoRelax")
    public String mMmAutoRelax;
    @SerializedName("pf")
    public String mPf;
    @SerializedName("pf2")
    public List<String> mPf2;
    @SerializedName("ps")
    public String mPs;
    @SerializedName("ps2")
    public String mPs2;
    @SerializedName("q")
    public String mQ;
    @SerializedName("qf")
    public List<String> mQf;
    /**
     * Parse this before doing arithmetic with it. A non-numeric value throws NumberFormatException
     * at that point.
     */
    @SerializedName("rows")
    public String mRows;
    @SerializedName("sort")
    public String mSort;
    @SerializedName("sow")
    public String mSow;
    @SerializedName("spellcheck.collate")
    public String mSpellcheckCollate;
    /**
     * Text here, while Response keeps its own "start" as a Long. The two are not interchangeable
     * without conversion.
     */
    @SerializedName("start")
    public String mStart;
    @SerializedName("tie")
    public String mTie;
    @SerializedName("y")
    public String mY;

    /**
     * 
     * @return
     *     The boost
     */
    public List<String> getBoost() {
        // Returns the parsed list itself, so edits made through it change this object.
        return mBoost;
    }

    /**
     * 
     * @param boost
     *     The boost
     */
    public void setBoost(List<String> boost) {
        this.mBoost = boost;
    }

    /**
     * 
     * @return
     *     The bq
     */
    public List<String> getBq() {
        return mBq;
    }

    /**
     * 
     * @param bq
     *     The bq
     */
    public void setBq(List<String> bq) {
        this.mBq = bq;
    }

    /**
     * 
     * @return
     *     The context
     */
    public String getContext() {
        return mContext;
    }

    /**
     * 
     * @param context
     *     The context
     */
    public void setContext(String context) {
        this.mContext = context;
    }

    /**
     * 
     * @return
     *     The defType
     */
    public String getDefType() {
        return mDefType;
    }

    /**
     * 
     * @param defType
     *     The defType
     */
    public void setDefType(String defType) {
        this.mDefType = defType;
    }

    /**
     * 
     * @return
     *     The facet
     */
    public String getFacet() {
        return mFacet;
    }

    /**
     * 
     * @param facet
     *     The facet
     */
    public void setFacet(String facet) {
        this.mFacet = facet;
    }

    /**
     * 
     * @return
     *     The facetField
     */
    public String getFacetField() {
        return mFacetField;
    }

    /**
     * 
     * @param facetField
     *     The facet.field
     */
    public void setFacetField(String facetField) {
        // The setter name drops the dot, but the annotation keeps the JSON key as "facet.field".
        this.mFacetField = facetField;
    }

    /**
     * 
     * @return
     *     The facetLimit
     */
    public String getFacetLimit() {
        return mFacetLimit;
    }

    /**
     * 
     * @param facetLimit
     *     The facet.limit
     */
    public void setFacetLimit(String facetLimit) {
        this.mFacetLimit = facetLimit;
    }

    /**
     * 
     * @return
     *     The facetMincount
     */
    public String getFacetMincount() {
        return mFacetMincount;
    }

    /**
     * 
     * @param facetMincount
     *     The facet.mincount
     */
    public void setFacetMincount(String facetMincount) {
        this.mFacetMincount = facetMincount;
    }

    /**
     * 
     * @return
     *     The facetSort
     */
    public String getFacetSort() {
        return mFacetSort;
    }

    /**
     * 
     * @param facetSort
     *     The facet.sort
     */
    public void setFacetSort(String facetSort) {
        this.mFacetSort = facetSort;
    }

    /**
     * 
     * @return
     *     The fl
     */
    public List<String> getFl() {
        return mFl;
    }

    /**
     * 
     * @param fl
     *     The fl
     */
    public void setFl(List<String> fl) {
        this.mFl = fl;
    }

    /**
     * 
     * @return
     *     The fq
     */
    public List<String> getFq() {
        // Null when the header had no "fq" key. An empty list appears only for an explicit [].
        return mFq;
    }

    /**
     * 
     * @param fq
     *     The fq
     */
    public void setFq(List<String> fq) {
        this.mFq = fq;
    }

    /**
     * 
     * @return
     *     The fusionQueryId
     */
    public String getFusionQueryId() {
        return mFusionQueryId;
    }

    /**
     * 
     * @param fusionQueryId
     *     The fusionQueryId
     */
    public void setFusionQueryId(String fusionQueryId) {
        this.mFusionQueryId = fusionQueryId;
    }

    /**
     * 
     * @return
     *     The hl
     */
    public String getHl() {
        return mHl;
    }

    /**
     * 
     * @param hl
     *     The hl
     */
    public void setHl(String hl) {
        this.mHl = hl;
    }

    /**
     * 
     * @return
     *     The hlFl
     */
    public String getHlFl() {
        return mHlFl;
    }

    /**
     * 
     * @param hlFl
     *     The hl.fl
     */
    public void setHlFl(String hlFl) {
        this.mHlFl = hlFl;
    }

    /**
     * 
     * @return
     *     The hlFragsize
     */
    public String getHlFragsize() {
        return mHlFragsize;
    }

    /**
     * 
     * @param hlFragsize
     *     The hl.fragsize
     */
    public void setHlFragsize(String hlFragsize) {
        this.mHlFragsize = hlFragsize;
    }

    /**
     * 
     * @return
     *     The hlSimplePost
     */
    public String getHlSimplePost() {
        return mHlSimplePost;
    }

    /**
     * 
     * @param hlSimplePost
     *     The hl.simple.post
     */
    public void setHlSimplePost(String hlSimplePost) {
        this.mHlSimplePost = hlSimplePost;
    }

    /**
     * 
     * @return
     *     The hlSimplePre
     */
    public String getHlSimplePre() {
        return mHlSimplePre;
    }

    /**
     * 
     * @param hlSimplePre
     *     The hl.simple.pre
     */
    public void setHlSimplePre(String hlSimplePre) {
        this.mHlSimplePre = hlSimplePre;
    }

    /**
     * 
     * @return
     *     The isFusionQuery
     */
    public String getIsFusionQuery() {
        // Null, "true" and "false" are three distinct states, so test with "true".equals(...) to
        // treat null as false.
        return mIsFusionQuery;
    }

    /**
     * 
     * @param isFusionQuery
     *     The isFusionQuery
     */
    public void setIsFusionQuery(String isFusionQuery) {
        this.mIsFusionQuery = isFusionQuery;
    }

    /**
     * 
     * @return
     *     The lwPipelineId
     */
    public String getLwPipelineId() {
        // Null when the key is absent. Gson never substitutes a default for a missing String.
        return mLwPipelineId;
    }

    /**
     * 
     * @param lwPipelineId
     *     The lw.pipelineId
     */
    public void setLwPipelineId(String lwPipelineId) {
        this.mLwPipelineId = lwPipelineId;
    }

    /**
     * 
     * @return
     *     The mm
     */
    public String getMm() {
        return mMm;
    }

    /**
     * 
     * @param mm
     *     The mm
     */
    public void setMm(String mm) {
        this.mMm = mm;
    }

    /**
     * 
     * @return
     *     The mmAutoRelax
     */
    public String getMmAutoRelax() {
        return mMmAutoRelax;
    }

    /**
     * 
     * @param mmAutoRelax
     *     The mm.autoRelax
     */
    public void setMmAutoRelax(String mmAutoRelax) {
        // Stores exactly what is passed, including null. No parsing or validation happens.
        this.mMmAutoRelax = mmAutoRelax;
    }

    /**
     * 
     * @return
     *     The pf
     */
    public String getPf() {
        return mPf;
    }

    /**
     * 
     * @param pf
     *     The pf
     */
    public void setPf(String pf) {
        this.mPf = pf;
    }

    /**
     * 
     * @return
     *     The pf2
     */
    public List<String> getPf2() {
        return mPf2;
    }

    /**
     * 
     * @param pf2
     *     The pf2
     */
    public void setPf2(List<String> pf2) {
        this.mPf2 = pf2;
    }

    /**
     * 
     * @return
     *     The ps
     */
    public String getPs() {
        return mPs;
    }

    /**
     * 
     * @param ps
     *     The ps
     */
    public void setPs(String ps) {
        this.mPs = ps;
    }

    /**
     * 
     * @return
     *     The ps2
     */
    public String getPs2() {
        return mPs2;
    }

    /**
     * 
     * @param ps2
     *     The ps2
     */
    public void setPs2(String ps2) {
        this.mPs2 = ps2;
    }

    /**
     * 
     * @return
     *     The q
     */
    public String getQ() {
        return mQ;
    }

    /**
     * 
     * @param q
     *     The q
     */
    public void setQ(String q) {
        this.mQ = q;
    }

    /**
     * 
     * @return
     *     The qf
     */
    public List<String> getQf() {
        return mQf;
    }

    /**
     * 
     * @param qf
     *     The qf
     */
    public void setQf(List<String> qf) {
        // Keeps the given list reference rather than copying it.
        this.mQf = qf;
    }

    /**
     * 
     * @return
     *     The rows
     */
    public String getRows() {
        // Holds text such as "10", or null when the key was absent.
        return mRows;
    }

    /**
     * 
     * @param rows
     *     The rows
     */
    public void setRows(String rows) {
        // Setting a non-numeric string is accepted here and only fails when a caller converts it.
        this.mRows = rows;
    }

    /**
     * 
     * @return
     *     The sort
     */
    public String getSort() {
        return mSort;
    }

    /**
     * 
     * @param sort
     *     The sort
     */
    public void setSort(String sort) {
        this.mSort = sort;
    }

    /**
     * 
     * @return
     *     The sow
     */
    public String getSow() {
        return mSow;
    }

    /**
     * 
     * @param sow
     *     The sow
     */
    public void setSow(String sow) {
        this.mSow = sow;
    }

    /**
     * 
     * @return
     *     The spellcheckCollate
     */
    public String getSpellcheckCollate() {
        return mSpellcheckCollate;
    }

    /**
     * 
     * @param spellcheckCollate
     *     The spellcheck.collate
     */
    public void setSpellcheckCollate(String spellcheckCollate) {
        this.mSpellcheckCollate = spellcheckCollate;
    }

    /**
     * 
     * @return
     *     The start
     */
    public String getStart() {
        // Holds text, unlike the Long returned by Response.getStart().
        return mStart;
    }

    /**
     * 
     * @param start
     *     The start
     */
    public void setStart(String start) {
        this.mStart = start;
    }

    /**
     * 
     * @return
     *     The tie
     */
    public String getTie() {
        return mTie;
    }

    /**
     * 
     * @param tie
     *     The tie
     */
    public void setTie(String tie) {
        this.mTie = tie;
    }

    /**
     * 
     * @return
     *     The y
     */
    public String getY() {
        return mY;
    }

    /**
     * 
     * @param y
     *     The y
     */
    public void setY(String y) {
        this.mY = y;
    }

}
