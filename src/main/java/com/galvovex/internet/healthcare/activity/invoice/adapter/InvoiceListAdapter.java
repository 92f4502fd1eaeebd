/*
 * Renders each entry of an InvoiceListEntity's data list as a data-bound invoice row, and opens
 * InvoiceDetailActivity when a row's detail control is tapped. The holder keeps no fields.
 * onCreateViewHolder inflates the row through DataBindingUtil so that onBindViewHolder can get the
 * same binding back from the item view and fill it from the bean at that position.
 */
package com.galvovex.internet.healthcare.activity.invoice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.invoice.InvoiceDetailActivity;
import com.galvovex.internet.healthcare.databinding.InvoiceListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.InvoiceListEntity;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.VH> {
    Activity context;
    InvoiceListEntity recordListEntity;

    public InvoiceListAdapter(
            Activity context,
            InvoiceListEntity recordListEntity
    ) {
        super();
        this.context = context;
        this.recordListEntity = recordListEntity;
    }


    public static class VH extends RecyclerView.ViewHolder {


        public VH(View v) {
            super(v);
        }
    }

    @Override
    public InvoiceListAdapter.VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating through DataBindingUtil instead of a plain inflater is what lets getBinding in
        // onBindViewHolder find this binding later.
        InvoiceListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.invoice_list_item_layout, viewGroup, false);
        InvoiceListAdapter.VH vh = new InvoiceListAdapter.VH(binding.getRoot());
        return vh;


    }

    @Override
    public void onBindViewHolder(InvoiceListAdapter.VH holder, int position) {

        InvoiceListEntity.DataBean bean = recordListEntity.getData().get(position);
        InvoiceListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The listener is replaced on every bind, so a recycled row always opens the invoice for
        // its current position.
        binding.goDetail.setOnClickListener(v -> {
            Intent intent = new Intent(context, InvoiceDetailActivity.class);
            intent.putExtra("invoiceCode", bean.getEinvoicecode());
            intent.putExtra("invoiceNumber", bean.getEinvoicenumber());
            context.startActivity(intent);
        });

        binding.name.setText(bean.getPayerpartyname());
        binding.issuedate.setText(bean.getIssuedate());
        binding.einvoicename.setText(bean.getEinvoicename());
        binding.invoicingpartyname.setText(bean.getInvoicingpartyname());
        binding.medicaltype.setText(bean.getMedicaltype());
        binding.einvoicenumber.setText(bean.getEinvoicenumber());
        binding.medicalinsurancetype.setText(bean.getMedicalinsurancetype());
        // The amount is joined to the yuan sign as text, so a total of 12.5 shows as 12.5元.
        binding.priceTv.setText(bean.getTotalamount() + "元");


    }

    @Override
    public int getItemCount() {
        // Any exception while reading the list, such as a null entity or a null data list, is
        // reported as zero rows. With zero rows, onBindViewHolder is never asked to read the list.
        int i = 0;
        try {
            i = recordListEntity.getData().size();
        } catch (Exception e) {
            i = 0;
        }
        return i;

    }


}
