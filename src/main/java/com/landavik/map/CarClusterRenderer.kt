/*
 * Picks marker icons for the clustering library, giving each single car and each group a bitmap
 * rendered from an inflated layout. Both IconGenerators are set up once, and each render call
 * draws its layout again into a new bitmap.
 */
package com.landavik.map

import android.content.Context
import android.view.LayoutInflater
import com.landavik.databinding.ViewCarClusterBadgeBinding
import com.landavik.databinding.ViewSingleCarItemBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

/**
 * Draws a single car as a car icon and a group of cars as a badge with their number.
 */
class CarClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<CarClusterItem>
) : DefaultClusterRenderer<CarClusterItem>(context, map, clusterManager) {

    private val carIconGenerator = IconGenerator(context).apply {
        setContentView(ViewSingleCarItemBinding.inflate(LayoutInflater.from(context)).root)
        // A null background drops the generator's default bubble frame, so only the layout is
        // drawn.
        setBackground(null)
    }

    private val badge = ViewCarClusterBadgeBinding.inflate(LayoutInflater.from(context))
    private val clusterIconGenerator = IconGenerator(context).apply {
        setContentView(badge.root)
        setBackground(null)
    }

    override fun onBeforeClusterItemRendered(item: CarClusterItem, markerOptions: MarkerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(carIconGenerator.makeIcon()))
    }

    override fun onBeforeClusterRendered(cluster: Cluster<CarClusterItem>, markerOptions: MarkerOptions) {
        // The one shared badge view is rewritten and then drawn at once. For a cluster of 12 cars
        // the text becomes "12" before makeIcon captures it, so these two steps must stay in this
        // order.
        badge.root.text = cluster.size.toString()
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon()))
    }
}
