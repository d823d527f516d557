/*
 * Runs Solr queries, building a new HttpSolrClient from GlobalData.SOLR_URL for each call and
 * closing it in a finally block. Both query methods return null on null or empty input and on Solr
 * or IO errors. A null result therefore does not mean an empty result, which comes back as an
 * empty list.
 */
package com.xt.hb.data.util;

import com.xt.hb.data.system.GlobalData;
import com.privadex.tools.utils.string.StringUtils;

import java.io.IOException;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpSolrClient;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.params.SolrParams;

public abstract class SolrClientUtils {

	public static SolrDocumentList query(SolrParams param) {
		if (param == null)
			return null;
		HttpSolrClient client = getHttpSolrClient();

		try {
			QueryResponse response = client.query(param);
			return response.getResults();
		} catch (SolrServerException | IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// A failure while closing is ignored so it cannot replace the query result.
			try {
				client.close();
			} catch (IOException e) {
			}
		}
	}

	public static SolrDocumentList query(String param) {
		if (StringUtils.isEmpty(param))
			return null;
		HttpSolrClient client = getHttpSolrClient();

		try {
			SolrQuery query = new SolrQuery();
			query.set("q", param);
			// Only the first 1000 matches, starting at row 0, are returned; more need the
			// SolrParams overload.
			query.setRows(1000);
			query.setStart(0);

			// Sends to the core named by GlobalData.SOLR_GIS_CORE, whereas the other overload uses
			// the client's base URL as given.
			QueryResponse response = client.query(GlobalData.SOLR_GIS_CORE, query);
			return response.getResults();
		} catch (SolrServerException | IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				client.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Callers of this public getter own the returned client and must close it; timeouts are 3 s to
	 * read and 1 s to connect.
	 */
	public static HttpSolrClient getHttpSolrClient() {
		HttpSolrClient client = new HttpSolrClient(GlobalData.SOLR_URL);
		client.setSoTimeout(3000); // 设置查询时间
		client.setConnectionTimeout(1000); // 连接服务器的超时
		client.setDefaultMaxConnectionsPerHost(1000); // 设置每个主机的最大连接数
		client.setMaxTotalConnections(10); // 设置最大连接数
		client.setFollowRedirects(false); // defaults to false
		client.setAllowCompression(true);
		return client;
	}

	public static HttpSolrClient getHttpSolrClient(String url) {
		HttpSolrClient client = new HttpSolrClient(url);
		client.setSoTimeout(3000); // 设置查询时间
		client.setConnectionTimeout(1000); // 连接服务器的超时
		client.setDefaultMaxConnectionsPerHost(1000); // 设置每个主机的最大连接数
		client.setMaxTotalConnections(10); // 设置最大连接数
		client.setFollowRedirects(false); // defaults to false
		client.setAllowCompression(true);
		return client;
	}
}
